/*
 * Dagger module that supplies the company-selection screen's objects. These are a
 * LinearLayoutManager bound to the activity, a view model built from session storage, API service,
 * preference storage and scheduler provider, and an adapter. No method carries a scope, so each
 * request gets a new instance.
 */
package or.id.aaji.agent.ui.selectcompany;

import android.support.v7.widget.LinearLayoutManager;

import app.core.util.rx.scheduler.provider.SchedulerProvider;

import dagger.Module;
import dagger.Provides;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

@Module
public final class SelectCompanyModule {

    @Provides
    public final LinearLayoutManager provideLayoutManager(SelectCompanyActivity activity) {
        return new LinearLayoutManager(activity);
    }

    @Provides
    public final SelectCompanyViewModel provideViewModel(SessionStorage preferencesHelper,
                                                         ApiService apiHelper,
                                                         PreferenceStorage hawkHelper,
                                                         SchedulerProvider schedulerProvider) {
        return new SelectCompanyViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    @Provides
    public final SelectCompanyAdapter provideAdapter() {
        return new SelectCompanyAdapter();
    }
}
