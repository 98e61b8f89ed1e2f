package app.agent.ui.registration.formimage;

import b.b.g;
import javax.a.a_2;
import lib.base.android.utils.rx.scheduler.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class FormImageViewModel_Factory implements b.b.c_2 {
  private FormImageViewModelProvider module;

  private a_2<SessionStorage> preferencesHelperProvider;

  private a_2<ApiService> apiHelperProvider;

  private a_2<PreferenceStorage> hawkHelperProvider;

  private a_2<SchedulerProvider> schedulerProviderProvider;

  /**
   * Builds a fresh view model on each call. Nothing is cached.
   */
  public FormImageViewModel createViewModel() {
    return provideInstance(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);
  }

  /**
   * Delegates to createViewModel, so every call yields a new instance.
   */
  @Override
  public Object b() {
    return createViewModel();
  }

  /**
   * Reads each provider once, in constructor order, then builds through the module.
   */
  public static FormImageViewModel provideInstance(FormImageViewModelProvider module,
      a_2<SessionStorage> preferencesHelperProvider, a_2<ApiService> apiHelperProvider, a_2<PreferenceStorage> hawkHelperProvider, a_2<SchedulerProvider> schedulerProvider) {
    return provideViewModel(module, preferencesHelperProvider.b(), apiHelperProvider.b(), hawkHelperProvider.b(), schedulerProvider.b());
  }

  /**
   * The module's result passes through g.a with the message text before it is returned.
   */
  public static FormImageViewModel provideViewModel(FormImageViewModelProvider instance,
      SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
    return g.a(instance.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
