/*
 * A dagger Factory that creates a new MainViewModel on each get(). It holds the module and one
 * provider per dependency. get() calls newMainViewModel, which resolves every provider through
 * getMainViewModel and passes the values to provideMainViewModel. That method delegates to the
 * module and rejects a null result. No instance is kept, so each request yields a distinct view
 * model.
 */
package or.id.aaji.agent.ui.main;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class MainViewModel_Factory implements dagger.internal.Factory {

    /**
     * The module instance that performs the construction.
     */
    private MainViewModelModule module;

    /**
     * These providers are resolved only when a view model is requested, never in the constructor.
     */
    private Provider<SessionStorage> preferencesHelperProvider;
    private Provider<ApiService> apiHelperProvider;
    private Provider<PreferenceStorage> hawkHelperProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public MainViewModel_Factory(MainViewModelModule module,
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
     * Calls get() on every provider on each call, then passes the results on in the module's
     * parameter order.
     */
    public static MainViewModel getMainViewModel(MainViewModelModule module, Provider<SessionStorage> preferencesHelperProvider, Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return provideMainViewModel(module, preferencesHelperProvider.get(), apiHelperProvider.get(), hawkHelperProvider.get(), schedulerProviderProvider.get());
    }

    /**
     * A static entry point for callers that already hold the dependencies; null arguments are
     * rejected by the module before the constructor runs.
     */
    public static MainViewModel provideMainViewModel(MainViewModelModule instance, SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        // The module's result goes through Preconditions.checkNotNull with this message before it is returned.
        return Preconditions.checkNotNull(instance.provideMainViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call resolves the providers afresh.
     */
    public MainViewModel newMainViewModel() {
        return getMainViewModel(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);
    }

    @Override
    public Object get() {
        // Returns Object because the Factory type is used raw.
        return newMainViewModel();
    }

}
