/*
 * Supplies a Context by fetching the Application from its provider and passing it to
 * AppModule.provideContext, which returns the same object widened to Context. The two static
 * overloads let callers pass either the provider or an Application they already hold.
 */
package or.id.aaji.agent.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProvideContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Provider<Application> applicationProvider) {
    return provideContext(instance, applicationProvider.get());
  }

  public static Context provideContext(AppModule instance, Application application) {
    // A null Application makes the module return null, which this check turns into a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideContextFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new ProvideContextFactory(module, applicationProvider);
  }
}
