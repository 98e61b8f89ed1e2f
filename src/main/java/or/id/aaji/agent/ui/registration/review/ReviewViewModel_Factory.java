/*
 * Provides ReviewViewModel instances through the dagger Factory interface, used without a type
 * argument. get calls provideInstance, which hands the stored module and providers to create.
 * create pulls one value from each provider and passes them to the static provideViewModel, which
 * asks the module for the view model and throws if it returned null. Nothing is memoized, so every
 * get yields a fresh view model.
 */
package or.id.aaji.agent.ui.registration.review;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class ReviewViewModel_Factory implements Factory {

    /**
     * Assigned only in the constructor. The providers are queried lazily, on each create call, not
     * here.
     */
    private ReviewViewModelFactory module;

    private Provider<SessionStorage> preferencesHelperProvider;

    private Provider<ApiService> apiHelperProvider;

    private Provider<PreferenceStorage> hawkHelperProvider;

    private Provider<SchedulerProvider> schedulerProviderProvider;

    public ReviewViewModel_Factory(ReviewViewModelFactory module,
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
     * Needs no factory instance; the static form works from the module and providers passed in.
     */
    public static ReviewViewModel create(ReviewViewModelFactory module,
                                         Provider<SessionStorage> preferencesHelperProvider,
                                         Provider<ApiService> apiHelperProvider,
                                         Provider<PreferenceStorage> hawkHelperProvider,
                                         Provider<SchedulerProvider> schedulerProviderProvider) {
        // Each provider's get runs exactly once per view model, in the order the constructor takes
        // them.
        return provideViewModel(module, preferencesHelperProvider.get(),
                apiHelperProvider.get(),
                hawkHelperProvider.get(),
                schedulerProviderProvider.get());
    }

    public static ReviewViewModel provideViewModel(ReviewViewModelFactory module,
                                                   SessionStorage preferencesHelper,
                                                   ApiService apiHelper,
                                                   PreferenceStorage hawkHelper,
                                                   SchedulerProvider schedulerProvider) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ReviewViewModel provideInstance() {
        return create(module,
                preferencesHelperProvider,
                apiHelperProvider,
                hawkHelperProvider,
                schedulerProviderProvider);
    }

    /**
     * Returns Object because Factory is used without a type argument.
     */
    @Override
    public Object get() {
        return provideInstance();
    }
}
