/*
 * Dagger factory that builds a new ConventionalBackViewModel on each get(). get passes its stored
 * module and providers to create, which pulls one instance from each provider and hands them to
 * proxyProvideViewModel. That method calls the module's provideViewModel and rejects a null
 * result. Because the module constructs a new view model each time, no instance is shared between
 * calls.
 */
package or.id.aaji.agent.ui.licensecard.conventionalback;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class ConventionalBackViewModelFactory implements Factory {

    private ConventionalBackModule module;
    private Provider<SessionStorage> preferencesHelperProvider;
    private Provider<ApiService> apiHelperProvider;
    private Provider<PreferenceStorage> hawkHelperProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public ConventionalBackViewModelFactory(ConventionalBackModule module,
            Provider<SessionStorage> preferencesHelperProvider,
            Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.hawkHelperProvider = hawkHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ConventionalBackViewModel create(
            ConventionalBackModule conventionalBackModule,
            Provider<SessionStorage> sessionStorageProvider,
            Provider<ApiService> apiHelperProvider,
            Provider<PreferenceStorage> storageHelperProvider,
            Provider<SchedulerProvider> schedulerProvider
    ) {
        // Each provider's get() runs at this point, so whether these dependencies are shared
        // across view models depends on how those providers are scoped.
        return proxyProvideViewModel(
                conventionalBackModule,
                sessionStorageProvider.get(),
                apiHelperProvider.get(),
                storageHelperProvider.get(),
                schedulerProvider.get());
    }

    public static ConventionalBackViewModel proxyProvideViewModel(
            ConventionalBackModule instance,
            SessionStorage sessionStorage,
            ApiService apiService,
            PreferenceStorage storageHelper,
            SchedulerProvider schedulerProvider
    ) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null, so callers always receive a non-null model.
        return Preconditions.checkNotNull(
                instance.provideViewModel(sessionStorage, apiService, storageHelper, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * All arguments come from the constructor, so the module and all four providers must be
     * non-null by the time get() runs.
     */
    @Override
    public ConventionalBackViewModel get() {
        return create(
                module,
                preferencesHelperProvider,
                apiHelperProvider,
                hawkHelperProvider,
                schedulerProvider);
    }
}
