package or.id.aaji.agent.ui.licensecard.conventionalfront;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector types used to inject ConventionalFrontFragment.
 */
public abstract class ConventionalFrontSubcomponents {

    public interface Builder extends AndroidInjector<ConventionalFrontFragment> {

        abstract class BuilderBase extends AndroidInjector.Builder<ConventionalFrontFragment> {
        }
    }
}
