package or.id.aaji.agent.ui.licensecard.syariaback;

public abstract class SyariaBackFragmentModule {

    /**
     * Subcomponent and builder typed to SyariaBackFragment, taking their contracts from b.a.b_2.
     */
    public interface Subcomponent extends b.a.b_2<SyariaBackFragment> {
        abstract class Builder extends b.a.b_2.a_2<SyariaBackFragment> {
        }
    }
}
