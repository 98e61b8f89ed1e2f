/*
 * Writes a view model directly into a FormImageFragment's field.
 */
package app.agent.ui.registration.formimage;

public final class FormImageFragmentInjector {
    public static void injectViewModel(FormImageFragment instance, FormImageViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
