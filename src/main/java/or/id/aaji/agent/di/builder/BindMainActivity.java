/*
 * Injector declaration for MainActivity: seed the Builder with the activity, build, then inject
 * fills its dependencies.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.main.MainActivity;

public abstract class BindMainActivity {

    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<MainActivity> {}

    }
}
