/*
 * Declares the Dagger Android injector for ConventionalFrontFragment and the builder type that
 * creates it.
 */
package or.id.aaji.agent.ui.licensecard.conventionalfront;

import dagger.android.AndroidInjector;

public abstract class ConventionalFrontSubcomponents {

    public interface Subcomponent extends AndroidInjector<ConventionalFrontFragment> {

        abstract class Builder extends AndroidInjector.Builder<ConventionalFrontFragment> {
        }
    }
}
