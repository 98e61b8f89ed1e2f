/*
 * Declares the ELicenseActivity injector; its Builder is seeded with the activity, then builds the
 * injector.
 */
package or.id.aaji.agent.di.builder;

import dagger.android.AndroidInjector;
import or.id.aaji.agent.ui.elicense.ELicenseActivity;

public abstract class BindELicenseActivity {

    public interface ELicenseActivitySubcomponent extends AndroidInjector<ELicenseActivity> {

        public abstract static class Builder extends AndroidInjector.Builder<ELicenseActivity> {}

    }
}
