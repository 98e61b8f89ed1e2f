/*
 * Injector type for ProfileActivity; its Builder is seeded with the activity, and inject then
 * supplies that activity's dependencies.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.profile.ProfileActivity;

public abstract class BindProfileActivity {

    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<ProfileActivity> {}

    }
}
