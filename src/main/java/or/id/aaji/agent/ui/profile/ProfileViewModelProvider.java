/*
 * A Dagger Factory that builds a ProfileViewModel on each get(). It pulls the current value from
 * each of the four Providers, passes them to ProfileViewModelFactory.createProfileViewModel, and
 * fails if that returns null. The Provider overload of provideInstance resolves the Providers and
 * then delegates to the overload that takes ready values.
 */
package or.id.aaji.agent.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import app.core.util.rx.scheduler.provider.SchedulerProvider;

public final class ProfileViewModelProvider implements Factory<ProfileViewModel> {
    /**
     * All five fields are set once in the constructor and read only by get().
     */
    private ProfileViewModelFactory module;
    private Provider<SessionStorage> preferencesHelperProvider;
    private Provider<ApiService> apiHelperProvider;
    private Provider<PreferenceStorage> hawkHelperProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public ProfileViewModelProvider(ProfileViewModelFactory module,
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
     * Calls get() on each Provider in argument order, then delegates. This class caches nothing,
     * so every call builds a fresh view model.
     */
    public static ProfileViewModel provideInstance(ProfileViewModelFactory module, Provider<SessionStorage> preferencesHelperProvider,
                                                   Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
                                                   Provider<SchedulerProvider> schedulerProviderProvider) {
        return provideInstance(module, preferencesHelperProvider.get(),
                apiHelperProvider.get(), hawkHelperProvider.get(), schedulerProviderProvider.get());
    }

    public static ProfileViewModel provideInstance(ProfileViewModelFactory module, SessionStorage preferencesHelper,
                                                   ApiService apiHelper, PreferenceStorage hawkHelper,
                                                   SchedulerProvider schedulerProvider) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // createProfileViewModel returns null.
        return Preconditions.<ProfileViewModel>checkNotNull(
                module.createProfileViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileViewModel get() {
        // Each call passes through both overloads, resolving all four dependencies and building a
        // new ProfileViewModel.
        return provideInstance(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);
    }
}
