package or.id.aaji.agent.ui.licensecard.syariafront;

import app.core.arch.mvvm.util.rx.SchedulerProvider;
import d.c.a.c_2;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class SyariaFrontViewModelModule {

    /**
     * Builds a new SyariaFrontViewModel on every call and keeps nothing. Each argument goes
     * through c_2.b under its own name, in parameter order, before construction.
     */
    public final SyariaFrontViewModel provideViewModel(SessionStorage preferencesHelper,
                                                       ApiService apiHelper,
                                                       PreferenceStorage hawkHelper,
                                                       SchedulerProvider schedulerProvider) {
        c_2.b(preferencesHelper, "preferencesHelper");
        c_2.b(apiHelper, "apiHelper");
        c_2.b(hawkHelper, "hawkHelper");
        c_2.b(schedulerProvider, "schedulerProvider");
        return new SyariaFrontViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

}
