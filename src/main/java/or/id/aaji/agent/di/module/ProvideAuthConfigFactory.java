/*
 * Builds a ProtectedApiHeader from two providers, one for the key string and one for the
 * SessionStorage. The get method resolves both, then AppModule.provideAuthConfig pairs the key
 * with the token read from storage at that moment. Nothing is cached here, so every get builds a
 * fresh header that carries the current token.
 */
package or.id.aaji.agent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.api.ApiHeaders.ProtectedApiHeader;

public final class ProvideAuthConfigFactory implements Factory<ProtectedApiHeader> {
  private final AppModule module;

  private final Provider<String> keyProvider;

  private final Provider<SessionStorage> repositoryProvider;

  public ProvideAuthConfigFactory(AppModule module, Provider<String> keyProvider,
      Provider<SessionStorage> repositoryProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProtectedApiHeader get() {
    return provideAuthConfig(module, keyProvider, repositoryProvider);
  }

  public static ProtectedApiHeader provideAuthConfig(AppModule instance,
      Provider<String> keyProvider, Provider<SessionStorage> repositoryProvider) {
    // Java evaluates arguments left to right, so the key provider runs before the storage
    // provider.
    return provideAuthConfig(instance, keyProvider.get(), repositoryProvider.get());
  }

  public static ProtectedApiHeader provideAuthConfig(AppModule instance, String key,
      SessionStorage repository) {
    // A null header from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthConfig(key, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAuthConfigFactory create(AppModule module, Provider<String> keyProvider,
      Provider<SessionStorage> repositoryProvider) {
    return new ProvideAuthConfigFactory(module, keyProvider, repositoryProvider);
  }
}
