/*
 * Turns a SessionPrefs taken from its provider into the SessionStorage interface through
 * AppModule.bindRepository, which returns the argument itself. The create method and the
 * constructor only store the module and the provider for later get calls.
 */
package or.id.aaji.agent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.prefs.SessionPrefs;
import or.id.aaji.agent.prefs.SessionStorage;

public final class BindRepositoryFactory implements Factory<SessionStorage> {
  private final AppModule module;

  private final Provider<SessionPrefs> sourceProvider;

  public BindRepositoryFactory(AppModule module, Provider<SessionPrefs> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SessionStorage get() {
    return bindRepository(module, sourceProvider);
  }

  public static SessionStorage bindRepository(AppModule instance, Provider<SessionPrefs> sourceProvider) {
    // Resolves the provider first, so a failure there surfaces before the module is reached.
    return bindRepository(instance, sourceProvider.get());
  }

  public static SessionStorage bindRepository(AppModule instance, SessionPrefs source) {
    // Rejects a null value from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.bindRepository(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindRepositoryFactory create(AppModule module,
      Provider<SessionPrefs> sourceProvider) {
    return new BindRepositoryFactory(module, sourceProvider);
  }
}
