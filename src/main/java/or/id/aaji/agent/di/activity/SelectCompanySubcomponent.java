package or.id.aaji.agent.di.activity;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.selectcompany.SelectCompanyActivity;

/**
 * Injector for SelectCompanyActivity; its Builder is seeded with the activity being injected.
 */
public abstract class SelectCompanySubcomponent {

    public interface Factory extends AndroidInjector<SelectCompanyActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<SelectCompanyActivity> {}

    }
}
