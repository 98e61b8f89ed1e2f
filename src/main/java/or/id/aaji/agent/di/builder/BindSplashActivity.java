/*
 * Declares the SplashActivity injector: its Builder is seeded with the activity, then inject
 * supplies that activity's dependencies.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.splash.SplashActivity;

public abstract class BindSplashActivity {

    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<SplashActivity> {}

    }
}
