/*
 * The view model is built from the four shared services. The layout manager is built on the
 * activity being injected, and the adapter starts empty. The static provider classes call these
 * methods and reject a null result.
 */
package or.id.aaji.agent.ui.historycpd;

import android.support.v7.widget.LinearLayoutManager;

import app.core.util.rx.scheduler.provider.SchedulerProvider;

import dagger.Module;
import dagger.Provides;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

/**
 * Dagger bindings for the CPD history screen. Nothing is scoped: each inject builds new instances.
 */
@Module
public final class HistoryCPDModule {

    @Provides
    public HistoryCPDViewModel provideViewModel(SessionStorage preferencesHelper,
                                                ApiService apiHelper,
                                                PreferenceStorage hawkHelper,
                                                SchedulerProvider schedulerProvider) {
        return new HistoryCPDViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    /**
     * LinearLayoutManager needs a context, so the activity must be seeded into the Builder before
     * this runs.
     */
    @Provides
    public LinearLayoutManager provideLayoutManager(HistoryCPDActivity activity) {
        return new LinearLayoutManager(activity);
    }

    @Provides
    public HistoryCPDAdapter provideAdapter() {
        return new HistoryCPDAdapter();
    }
}
