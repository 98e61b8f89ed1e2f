/*
 * Holds the one factory method that assembles a MainViewModel from session storage, the API
 * service, preference storage and a scheduler provider. MainViewModel_Factory calls it on each
 * request and then null-checks what it returns.
 */
package or.id.aaji.agent.ui.main;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class MainViewModelModule {

    /**
     * Creates a new MainViewModel per call. Each dependency goes through Intrinsics.checkParameterIsNotNull under its own name,
     * in order, before construction.
     */
    public final MainViewModel provideMainViewModel(SessionStorage preferencesHelper,
                                                    ApiService apiHelper,
                                                    PreferenceStorage hawkHelper,
                                                    SchedulerProvider schedulerProvider) {
        // When several arguments are null, only the first in parameter order is reported; for
        // example, a null apiHelper together with a null schedulerProvider names apiHelper.
        Intrinsics.checkParameterIsNotNull(preferencesHelper, "preferencesHelper");
        Intrinsics.checkParameterIsNotNull(apiHelper, "apiHelper");
        Intrinsics.checkParameterIsNotNull(hawkHelper, "hawkHelper");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        return new MainViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

}
