/*
 * Supplies a SchedulerProvider from AppModule.provideFactory, which takes no inputs and creates a
 * new AppSchedulerProvider on each call.
 */
package or.id.aaji.agent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.core.util.rx.scheduler.provider.SchedulerProvider;

public final class ProvideFactoryFactory implements Factory<SchedulerProvider> {
  private AppModule module;

  public ProvideFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // So every get returns a distinct scheduler provider, and a null one is rejected in
    // checkedProvideFactory.
    return provideFactory(module);
  }

  public static SchedulerProvider provideFactory(AppModule instance) {
    return checkedProvideFactory(instance);
  }

  public static SchedulerProvider checkedProvideFactory(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
