/*
 * Produces an ApiService by taking an ApiServiceImpl from its provider and passing it through
 * AppModule.bindApi, which returns the same object typed as the interface.
 */
package or.id.aaji.agent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.api.ApiServiceImpl;

public final class BindApiFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<ApiServiceImpl> apiProvider;

  public BindApiFactory(AppModule module, Provider<ApiServiceImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiService get() {
    // Each call asks the provider again, so whether the same implementation is reused depends on
    // that provider's own scoping.
    return bindApi(module, apiProvider);
  }

  public static ApiService bindApi(AppModule instance, Provider<ApiServiceImpl> apiProvider) {
    return bindApi(instance, apiProvider.get());
  }

  public static ApiService bindApi(AppModule instance, ApiServiceImpl api) {
    // Throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.bindApi(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindApiFactory create(AppModule module, Provider<ApiServiceImpl> apiProvider) {
    return new BindApiFactory(module, apiProvider);
  }
}
