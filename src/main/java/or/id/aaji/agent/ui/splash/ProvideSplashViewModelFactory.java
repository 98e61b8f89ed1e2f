/*
 * Factory that builds a SplashViewModel from SplashModule using four dependencies held as
 * providers. Each create or get resolves every provider once, in the order session storage, API
 * service, preference storage, scheduler provider. It then passes them to the module's
 * provideViewModel and rejects a null result. One static overload unwraps the providers and the
 * other calls the module. Nothing is cached, so every get yields whatever the module creates.
 */
package or.id.aaji.agent.ui.splash;

import app.core.util.rx.scheduler.provider.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class ProvideSplashViewModelFactory implements Factory<SplashViewModel> {

    public static SplashViewModel provideViewModel(SplashModule module,
            Provider<SessionStorage> preferencesHelperProvider,
            Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
                                                   Provider<SchedulerProvider> schedulerProviderProvider) {
        // All four providers are resolved here, so an exception from any of them surfaces before
        // the module is called.
        return provideViewModel(module, preferencesHelperProvider.get(), apiHelperProvider.get(),
                hawkHelperProvider.get(), schedulerProviderProvider.get());
    }


    public static SplashViewModel provideViewModel(SplashModule module, SessionStorage preferencesHelper,
                                                   ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the activity.
        return Preconditions.checkNotNull(module.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module and providers are kept, not built objects, so dependencies are looked up again on
     * each create.
     */
    private SplashModule module;

    private Provider<SessionStorage> preferencesHelperProvider;

    private Provider<ApiService> apiHelperProvider;

    private Provider<PreferenceStorage> hawkHelperProvider;

    private Provider<SchedulerProvider> schedulerProviderProvider;

    public ProvideSplashViewModelFactory(SplashModule module,
            Provider<SessionStorage> preferencesHelperProvider,
            Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.hawkHelperProvider = hawkHelperProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public SplashViewModel create() {
        return provideViewModel(this.module, this.preferencesHelperProvider, this.apiHelperProvider,
                this.hawkHelperProvider, this.schedulerProviderProvider);
    }
    @Override
    public SplashViewModel get() {
        return this.create();
    }
}
