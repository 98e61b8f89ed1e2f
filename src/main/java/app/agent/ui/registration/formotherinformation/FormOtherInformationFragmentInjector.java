/*
 * Writes a view model directly into a FormOtherInformationFragment's field, without checks.
 */
package app.agent.ui.registration.formotherinformation;

public final class FormOtherInformationFragmentInjector {
    public static void injectViewModel(FormOtherInformationFragment instance, FormOtherInformationViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
