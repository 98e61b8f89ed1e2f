/*
 * Declares the AndroidInjector subcomponent and its builder through which dagger.android injects
 * FormImageFragment.
 */
package app.agent.ui.registration.formimage;

public abstract class FormImageFragmentModule {
    public interface FormImageFragmentSubcomponent extends dagger.android.AndroidInjector<FormImageFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<FormImageFragment> {
        }
    }
}
