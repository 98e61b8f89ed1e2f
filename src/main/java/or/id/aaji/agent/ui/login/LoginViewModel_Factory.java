/*
 * A dagger Factory that builds a new LoginViewModel every time get() is called. It keeps the
 * module and one provider per dependency. get() calls newLoginViewModel, which resolves every
 * provider through getLoginViewModel and passes the values to provideLoginViewModel. That method
 * delegates to the module and rejects a null result. No instance is kept between calls, so callers
 * receive separate view models.
 */
package or.id.aaji.agent.ui.login;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class LoginViewModel_Factory implements dagger.internal.Factory {

    /**
     * The module instance that actually constructs the view model.
     */
    private LoginViewModelModule module;

    /**
     * The providers are not queried at construction time; they are resolved lazily on each
     * request.
     */
    private Provider<SessionStorage> preferencesHelperProvider;
    private Provider<ApiService> apiHelperProvider;
    private Provider<PreferenceStorage> hawkHelperProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public LoginViewModel_Factory(LoginViewModelModule module,
            Provider<SessionStorage> preferencesHelperProvider,
            Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.hawkHelperProvider = hawkHelperProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    /**
     * Calls get() on all four providers on every call and forwards the results in module parameter
     * order.
     */
    public static LoginViewModel getLoginViewModel(LoginViewModelModule module, Provider<SessionStorage> preferencesHelperProvider, Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return provideLoginViewModel(module, preferencesHelperProvider.get(), apiHelperProvider.get(), hawkHelperProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * A static entry point for callers that already hold resolved dependencies; null arguments are
     * rejected inside the module before the constructor runs.
     */
    public static LoginViewModel provideLoginViewModel(LoginViewModelModule instance, SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        // The module's result goes through Preconditions.checkNotNull with this message before it is returned.
        return Preconditions.checkNotNull(instance.provideLoginViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The providers are resolved again on every call, so whether dependencies are shared depends
     * only on what the providers return.
     */
    public LoginViewModel newLoginViewModel() {
        return getLoginViewModel(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);
    }

    @Override
    public Object get() {
        // Returns Object because the Factory type is used raw.
        return newLoginViewModel();
    }

}
