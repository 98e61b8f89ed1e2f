package or.id.aaji.agent.ui.login;

import app.core.arch.mvvm.util.rx.SchedulerProvider;
import b.b.g;
import javax.a.a_2;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class LoginViewModel_Factory implements b.b.c_2 {

    private LoginViewModelModule module;

    private a_2<SessionStorage> preferencesHelperProvider;
    private a_2<ApiService> apiHelperProvider;
    private a_2<PreferenceStorage> hawkHelperProvider;
    private a_2<SchedulerProvider> schedulerProviderProvider;

    /**
     * Calls b() on all four providers on every call and forwards the results in module parameter
     * order.
     */
    public static LoginViewModel getLoginViewModel(LoginViewModelModule module, a_2<SessionStorage> preferencesHelperProvider, a_2<ApiService> apiHelperProvider, a_2<PreferenceStorage> hawkHelperProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
        return provideLoginViewModel(module, preferencesHelperProvider.b(), apiHelperProvider.b(), hawkHelperProvider.b(), schedulerProviderProvider.b());
    }

    public static LoginViewModel provideLoginViewModel(LoginViewModelModule instance, SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        // The module's result goes through g.a with this message before it is returned.
        return g.a(instance.provideLoginViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LoginViewModel newLoginViewModel() {
        return getLoginViewModel(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);
    }

    /**
     * Returns Object through the interface, so callers cast the result to LoginViewModel.
     */
    @Override
    public Object b() {
        return newLoginViewModel();
    }

}
