package or.id.aaji.agent.di.activity;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.profile.ProfileActivity;

/**
 * Injector for ProfileActivity; its Builder is seeded with the activity being injected.
 */
public abstract class ProfileSubcomponent {

    public interface Factory extends AndroidInjector<ProfileActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<ProfileActivity> {}

    }
}
