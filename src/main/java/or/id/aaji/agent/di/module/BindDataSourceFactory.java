/*
 * Yields the PreferenceStorage by taking a HawkPreferenceStorage from its provider and passing it
 * through AppModule.bindDataSource, which returns the same object typed as the interface. The
 * instance method get delegates to the static helpers, which can also be called directly with a
 * provider or with a ready instance.
 */
package or.id.aaji.agent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.storage.HawkPreferenceStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class BindDataSourceFactory implements Factory<PreferenceStorage> {
  private final AppModule module;

  private final Provider<HawkPreferenceStorage> sourceProvider;

  public BindDataSourceFactory(AppModule module, Provider<HawkPreferenceStorage> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PreferenceStorage get() {
    return bindDataSource(module, sourceProvider);
  }

  public static PreferenceStorage bindDataSource(AppModule instance, Provider<HawkPreferenceStorage> sourceProvider) {
    // The provider is read on every call, and this factory keeps no instance of its own.
    return bindDataSource(instance, sourceProvider.get());
  }

  public static PreferenceStorage bindDataSource(AppModule instance, HawkPreferenceStorage source) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.bindDataSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindDataSourceFactory create(AppModule module,
      Provider<HawkPreferenceStorage> sourceProvider) {
    return new BindDataSourceFactory(module, sourceProvider);
  }
}
