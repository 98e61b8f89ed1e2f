package or.id.aaji.agent.ui.licensecard.conventionalback;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector types used to inject ConventionalBackFragment.
 */
public abstract class ConventionalBackSubcomponents {

    public interface Builder extends AndroidInjector<ConventionalBackFragment> {

        abstract class BuilderBase extends AndroidInjector.Builder<ConventionalBackFragment> {
        }
    }
}
