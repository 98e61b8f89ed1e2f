/*
 * Declares the LoginActivity injector; its Builder takes the activity instance, and inject
 * supplies its dependencies.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.login.LoginActivity;

public abstract class BindLoginActivity {

    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<LoginActivity> {}

    }
}
