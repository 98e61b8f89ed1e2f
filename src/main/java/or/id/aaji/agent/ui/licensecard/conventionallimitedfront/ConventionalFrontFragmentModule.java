package or.id.aaji.agent.ui.licensecard.conventionallimitedfront;

public abstract class ConventionalFrontFragmentModule {

    /**
     * Subcomponent and builder typed to ConventionalFrontFragment, taking their contracts from
     * b.a.b_2.
     */
    public interface Subcomponent extends b.a.b_2<ConventionalFrontFragment> {
        abstract class Builder extends b.a.b_2.a_2<ConventionalFrontFragment> {
        }
    }
}
