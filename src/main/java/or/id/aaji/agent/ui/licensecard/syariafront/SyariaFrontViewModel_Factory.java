/*
 * A dagger Factory that produces a fresh SyariaFrontViewModel on every get(). The constructor only
 * stores the module and four providers. get() goes through newViewModel to the static
 * getViewModel, which pulls one value from each provider and hands them to the static
 * provideViewModel. That method delegates to the module and null-checks the result. Nothing is
 * cached here, so two get() calls yield two distinct view models.
 */
package or.id.aaji.agent.ui.licensecard.syariafront;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class SyariaFrontViewModel_Factory implements dagger.internal.Factory {

    /**
     * The module whose provideViewModel does the actual construction.
     */
    private SyariaFrontViewModelModule module;

    /**
     * The providers are read only when a view model is requested, never in the constructor, so a
     * failing provider shows up at get() time.
     */
    private Provider<SessionStorage> preferencesHelperProvider;
    private Provider<ApiService> apiHelperProvider;
    private Provider<PreferenceStorage> hawkHelperProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public SyariaFrontViewModel_Factory(SyariaFrontViewModelModule module,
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
     * Calls get() on every provider on each call, then passes the results on in the order of the
     * module's parameters.
     */
    public static SyariaFrontViewModel getViewModel(SyariaFrontViewModelModule module, Provider<SessionStorage> preferencesHelperProvider, Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return provideViewModel(module, preferencesHelperProvider.get(), apiHelperProvider.get(), hawkHelperProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * Being static, this can be called with dependencies that are already resolved; a null
     * argument is rejected by the module's own checks before any construction.
     */
    public static SyariaFrontViewModel provideViewModel(SyariaFrontViewModelModule instance, SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        // The module's result goes through Preconditions.checkNotNull with this message before it is returned.
        return Preconditions.checkNotNull(instance.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call resolves all four providers again.
     */
    public SyariaFrontViewModel newViewModel() {
        return getViewModel(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);
    }

    @Override
    public Object get() {
        // The raw Factory type makes this return Object, so the SyariaFrontViewModel static type
        // is lost here.
        return newViewModel();
    }

}
