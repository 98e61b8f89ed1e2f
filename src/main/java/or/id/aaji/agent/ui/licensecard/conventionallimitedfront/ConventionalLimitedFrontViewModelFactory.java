/*
 * Builds a new ConventionalLimitedFrontViewModel each time get() is called; nothing is cached.
 * get() calls createViewModel, which passes the stored module and providers to the static create.
 * create takes one value from each provider and hands them to proxyProvideViewModel. That method
 * asks the module for the view model and rejects a null result. The constructor sets all five
 * fields, and the build path only reads them afterwards.
 */
package or.id.aaji.agent.ui.licensecard.conventionallimitedfront;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

/**
 * Builds ConventionalLimitedFrontViewModel from its module and four providers.
 */
public final class ConventionalLimitedFrontViewModelFactory implements dagger.internal.Factory {

    /**
     * Set only by the constructor. Each build reads all five, so a null provider fails in create
     * when its get() is called.
     */
    private ConventionalLimitedFrontViewModelModule module;
    private Provider<SessionStorage> preferencesHelperProvider;
    private Provider<ApiService> apiHelperProvider;
    private Provider<PreferenceStorage> hawkHelperProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public ConventionalLimitedFrontViewModelFactory(ConventionalLimitedFrontViewModelModule module,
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
     * Static, so a caller without a factory instance can build from the same inputs.
     */
    public static ConventionalLimitedFrontViewModel create(ConventionalLimitedFrontViewModelModule module,
                                        Provider<SessionStorage> preferencesHelperProvider,
                                        Provider<ApiService> apiHelperProvider,
                                        Provider<PreferenceStorage> hawkHelperProvider,
                                        Provider<SchedulerProvider> schedulerProviderProvider) {

        // Each provider is asked once per call, so every view model gets the values current at
        // that moment.
        return proxyProvideViewModel(module,
                preferencesHelperProvider.get(),
                apiHelperProvider.get(),
                hawkHelperProvider.get(),
                schedulerProviderProvider.get());
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException carrying the message below when the
     * module returns null, so no caller ever receives a null view model.
     */
    public static ConventionalLimitedFrontViewModel proxyProvideViewModel(ConventionalLimitedFrontViewModelModule instance,
                                                       SessionStorage preferencesHelper,
                                                       ApiService apiHelper,
                                                       PreferenceStorage hawkHelper,
                                                       SchedulerProvider schedulerProvider) {

        // The module's result passes through Preconditions.checkNotNull with this message before it is returned.
        return Preconditions.checkNotNull(instance.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ConventionalLimitedFrontViewModel createViewModel() {
        // Passes this factory's own fields into the static path, so get() and an outside call to
        // create build the view model the same way.
        return this.create(this.module, this.preferencesHelperProvider,
                this.apiHelperProvider, this.hawkHelperProvider, this.schedulerProviderProvider);
    }

    /**
     * The return type is Object because Factory is implemented without a type argument.
     */
    @Override
    public Object get() {
        // Each call builds a new view model. Nothing is cached.
        return createViewModel();
    }
}
