/*
 * Supplies the API key string from AppModule.provideKey, which returns a fixed literal, so every
 * get yields the same string.
 */
package or.id.aaji.agent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideKeyFactory implements Factory<String> {
  private final AppModule module;

  public ProvideKeyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideKey(module);
  }

  public static String provideKey(AppModule instance) {
    return checkedProvideKey(instance);
  }

  public static String checkedProvideKey(AppModule instance) {
    // Guards against a null key with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideKeyFactory create(AppModule module) {
    return new ProvideKeyFactory(module);
  }
}
