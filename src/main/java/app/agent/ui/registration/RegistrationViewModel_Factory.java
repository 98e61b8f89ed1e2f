/*
 * Builds RegistrationViewModel instances for Dagger. It takes one value from each of four
 * providers and passes them to the module's provideViewModel. Both get and createViewModel lead to
 * provideInstance, which asks the providers again on every call. Nothing is cached, so each
 * request yields a new view model.
 */
package app.agent.ui.registration;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class RegistrationViewModel_Factory implements dagger.internal.Factory {
  /**
   * The module and providers are only stored here; none is called until a view model is requested.
   */
  private RegistrationViewModelProvider module;

  private Provider<SessionStorage> preferencesHelperProvider;

  private Provider<ApiService> apiHelperProvider;

  private Provider<PreferenceStorage> hawkHelperProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public RegistrationViewModel_Factory(RegistrationViewModelProvider module,
          Provider<SessionStorage> preferencesHelperProvider,
          Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
          Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.hawkHelperProvider = hawkHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public RegistrationViewModel createViewModel() {
    return provideInstance(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);
  }

  /**
   * The raw Factory interface makes get return Object; callers that need the typed result use
   * createViewModel.
   */
  @Override
  public Object get() {
    return createViewModel();
  }

  public static RegistrationViewModel provideInstance(RegistrationViewModelProvider module,
      Provider<SessionStorage> preferencesHelperProvider, Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Each provider's get runs once per created view model, and if any of them throws, no view
    // model is made.
    return provideViewModel(module, preferencesHelperProvider.get(), apiHelperProvider.get(), hawkHelperProvider.get(), schedulerProvider.get());
  }

  /**
   * The module's result passes through Preconditions.checkNotNull with the message text before it is returned.
   */
  public static RegistrationViewModel provideViewModel(RegistrationViewModelProvider instance,
      SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
    // The shown module always builds a new object, so with it this check passes; a null module
    // fails earlier with a NullPointerException on the call.
    return Preconditions.checkNotNull(instance.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
