/*
 * Assigns the given view model to the fragment's viewModel field, which must be visible within
 * this package.
 */
package or.id.aaji.agent.ui.registration.formpersonaldata;

public final class FormPersonalDataViewModelInjector {
    public static void injectMembers(FormPersonalDataFragment formPersonalDataFragment, FormPersonalDataViewModel formPersonalDataViewModel) {
        formPersonalDataFragment.viewModel = formPersonalDataViewModel;
    }
}
