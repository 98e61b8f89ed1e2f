package or.id.aaji.agent.ui.licensecard.syariafront;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class SyariaFrontViewModelModule {

    /**
     * Builds a new SyariaFrontViewModel on every call and keeps nothing. Each argument goes
     * through Intrinsics.checkParameterIsNotNull under its own name, in parameter order, before construction.
     */
    public final SyariaFrontViewModel provideViewModel(SessionStorage preferencesHelper,
                                                       ApiService apiHelper,
                                                       PreferenceStorage hawkHelper,
                                                       SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterIsNotNull(preferencesHelper, "preferencesHelper");
        Intrinsics.checkParameterIsNotNull(apiHelper, "apiHelper");
        Intrinsics.checkParameterIsNotNull(hawkHelper, "hawkHelper");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        return new SyariaFrontViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

}
