/*
 * Declares the injector for RegistrationActivity: the Builder takes the activity through
 * seedInstance, and the built injector fills its dependencies.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import app.agent.ui.registration.RegistrationActivity;

public abstract class BindRegistrationActivity {

    public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<RegistrationActivity> {}

    }
}
