package or.id.aaji.agent.di.activity;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.login.LoginActivity;

/**
 * Injector for LoginActivity; its Builder is seeded with the activity being injected.
 */
public abstract class LoginSubcomponent {

    public interface Factory extends AndroidInjector<LoginActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<LoginActivity> {}

    }
}
