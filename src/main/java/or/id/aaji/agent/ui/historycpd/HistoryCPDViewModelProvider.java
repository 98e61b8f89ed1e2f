/*
 * The four services pass straight through to the module. A null result throws a
 * NullPointerException that carries the given message, so a view model is never returned empty.
 */
package or.id.aaji.agent.ui.historycpd;

import app.core.util.rx.scheduler.provider.SchedulerProvider;

import dagger.internal.Preconditions;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

/**
 * Builds the CPD history view model through the module (AppComponent, HistoryCpdSubcomponent).
 */
public final class HistoryCPDViewModelProvider {

    /**
     * Only the static method is used.
     */
    private HistoryCPDViewModelProvider() {}

    public static HistoryCPDViewModel provideViewModel(HistoryCPDModule module, SessionStorage preferencesHelper,
        ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
