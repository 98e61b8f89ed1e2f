package or.id.aaji.agent.di.activity;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.splash.SplashActivity;

/**
 * Injector for SplashActivity; its Builder is seeded with the activity being injected.
 */
public abstract class SplashSubcomponent {

    public interface Factory extends AndroidInjector<SplashActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<SplashActivity> {}

    }
}
