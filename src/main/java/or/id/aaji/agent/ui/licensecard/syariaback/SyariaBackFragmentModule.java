package or.id.aaji.agent.ui.licensecard.syariaback;

public abstract class SyariaBackFragmentModule {

    /**
     * Subcomponent and builder typed to SyariaBackFragment, taking their contracts from AndroidInjector.
     */
    public interface Subcomponent extends dagger.android.AndroidInjector<SyariaBackFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SyariaBackFragment> {
        }
    }
}
