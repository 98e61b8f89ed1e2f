package or.id.aaji.agent.ui.licensecard.conventionallimitedfront;

public abstract class ConventionalLimitedFrontFragmentModule {

    /**
     * Subcomponent and builder typed to ConventionalLimitedFrontFragment, taking their contracts
     * from AndroidInjector.
     */
    public interface Subcomponent extends dagger.android.AndroidInjector<ConventionalLimitedFrontFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<ConventionalLimitedFrontFragment> {
        }
    }
}
