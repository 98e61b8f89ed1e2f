/*
 * Declares the AndroidInjector subcomponent for FormOtherInformationFragment and the builder
 * dagger.android uses to create it.
 */
package app.agent.ui.registration.formotherinformation;

public abstract class FormOtherInformationFragmentModule {
    public interface FormOtherInformationFragmentSubcomponent extends dagger.android.AndroidInjector<FormOtherInformationFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<FormOtherInformationFragment> {
        }
    }
}
