package or.id.aaji.agent.ui.login;

import app.core.arch.mvvm.util.rx.SchedulerProvider;
import d.c.a.c_2;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class LoginViewModelModule {

    /**
     * Returns a new LoginViewModel on each call. Each dependency goes through c_2.b under its own
     * name, in order, before the constructor runs.
     */
    public final LoginViewModel provideLoginViewModel(SessionStorage preferencesHelper,
                                                      ApiService apiHelper,
                                                      PreferenceStorage hawkHelper,
                                                      SchedulerProvider schedulerProvider) {
        c_2.b(preferencesHelper, "preferencesHelper");
        c_2.b(apiHelper, "apiHelper");
        c_2.b(hawkHelper, "hawkHelper");
        c_2.b(schedulerProvider, "schedulerProvider");
        return new LoginViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

}
