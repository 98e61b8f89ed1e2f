/*
 * Dagger factory that returns a newly built ConventionalFrontViewModel on every get(). get
 * forwards the stored module and four providers to create, which resolves each provider once and
 * passes the results to proxyProvideViewModel. That method calls the module's provideViewModel and
 * fails on a null result. Since the module creates a new view model on each call, two get() calls
 * never return the same instance.
 */
package or.id.aaji.agent.ui.licensecard.conventionalfront;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class ConventionalFrontViewModelFactory implements Factory {

    private ConventionalFrontModule module;
    private Provider<SessionStorage> preferencesHelperProvider;
    private Provider<ApiService> apiHelperProvider;
    private Provider<PreferenceStorage> hawkHelperProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public ConventionalFrontViewModelFactory(ConventionalFrontModule module,
            Provider<SessionStorage> preferencesHelperProvider,
            Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.hawkHelperProvider = hawkHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ConventionalFrontViewModel create(
            ConventionalFrontModule conventionalFrontModule,
            Provider<SessionStorage> provider,
            Provider<ApiService> apiHelperProvider,
            Provider<PreferenceStorage> storageHelperProvider,
            Provider<SchedulerProvider> schedulerProvider
    ) {
        // Each provider's get() is called here on every build, so the provider's own scoping
        // decides whether dependencies are reused.
        return proxyProvideViewModel(
                conventionalFrontModule,
                provider.get(),
                apiHelperProvider.get(),
                storageHelperProvider.get(),
                schedulerProvider.get());
    }

    public static ConventionalFrontViewModel proxyProvideViewModel(
            ConventionalFrontModule conventionalFrontModule,
            SessionStorage sessionStorage,
            ApiService apiService,
            PreferenceStorage storageHelper,
            SchedulerProvider schedulerProvider
    ) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of handing null to the caller.
        return Preconditions.checkNotNull(
                conventionalFrontModule.provideViewModel(sessionStorage, apiService, storageHelper, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Uses only constructor-supplied state, so the module and all four providers must be non-null
     * before get() is called.
     */
    @Override
    public ConventionalFrontViewModel get() {
        return create(
                module,
                preferencesHelperProvider,
                apiHelperProvider,
                hawkHelperProvider,
                schedulerProvider);
    }
}
