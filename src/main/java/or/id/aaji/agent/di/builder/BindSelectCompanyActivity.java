/*
 * Injector declaration for SelectCompanyActivity; seeding its Builder with the activity and
 * calling build yields the injector that supplies its dependencies.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.selectcompany.SelectCompanyActivity;

public abstract class BindSelectCompanyActivity {

    public interface SelectCompanyActivitySubcomponent extends AndroidInjector<SelectCompanyActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<SelectCompanyActivity> {}

    }
}
