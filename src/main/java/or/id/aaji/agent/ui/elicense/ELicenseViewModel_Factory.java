/*
 * Dagger factory that creates a new ELicenseViewModel whenever get is called. It keeps the module
 * plus one Provider for each of the four dependencies. It resolves them all at call time and
 * passes them to ELicenseModule.provideViewModel, whose result must be non-null. The static
 * overloads take either Providers or resolved instances.
 */
package or.id.aaji.agent.ui.elicense;

import javax.inject.Provider;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.api.ApiService;

public final class ELicenseViewModel_Factory implements Factory {
    private ELicenseModule module;
    private Provider<SessionStorage> preferencesHelperProvider;
    private Provider<ApiService> apiHelperProvider;
    private Provider<PreferenceStorage> hawkHelperProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public ELicenseViewModel_Factory(ELicenseModule module,
            Provider<SessionStorage> preferencesHelperProvider,
            Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.hawkHelperProvider = hawkHelperProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static ELicenseViewModel provideViewModel(ELicenseModule module, 
            SessionStorage preferencesHelper, ApiService apiHelper, 
            PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        // A null view model from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ELicenseViewModel provideViewModel(ELicenseModule module,
                                                     Provider<SessionStorage> preferencesHelper,
                                                     Provider<ApiService> apiHelper,
                                                     Provider<PreferenceStorage> hawkHelper,
                                                     Provider<SchedulerProvider> schedulerProvider) {
        // Each Provider is asked once per build, in parameter order. Whether it returns a new or a
        // shared object depends on its binding.
        return provideViewModel(module, preferencesHelper.get(), apiHelper.get(), hawkHelper.get(), schedulerProvider.get());
    }

    public ELicenseViewModel createViewModel() {
        // Nothing is cached, so two calls give two view models.
        return provideViewModel(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);    }

    @Override
    public Object get() {
        // Factory is used raw, so the view model comes back as Object for the caller to cast.
        return createViewModel();
    }
}
