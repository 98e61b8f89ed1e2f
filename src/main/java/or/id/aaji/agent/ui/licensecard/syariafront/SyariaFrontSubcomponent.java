/*
 * Only nests a dagger-android injector interface and its builder type; the outer abstract class
 * declares nothing itself.
 */
package or.id.aaji.agent.ui.licensecard.syariafront;

public abstract class SyariaFrontSubcomponent {
    // Injector for SyariaFrontFragment together with its builder
    public interface FragmentSubcomponent extends dagger.android.AndroidInjector<SyariaFrontFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SyariaFrontFragment> {
        }
    }

}
