/*
 * Declares the Dagger Android injector for ConventionalBackFragment and the builder type that
 * creates it.
 */
package or.id.aaji.agent.ui.licensecard.conventionalback;

import dagger.android.AndroidInjector;

public abstract class ConventionalBackSubcomponents {

    public interface Subcomponent extends AndroidInjector<ConventionalBackFragment> {

        abstract class Builder extends AndroidInjector.Builder<ConventionalBackFragment> {
        }
    }
}
