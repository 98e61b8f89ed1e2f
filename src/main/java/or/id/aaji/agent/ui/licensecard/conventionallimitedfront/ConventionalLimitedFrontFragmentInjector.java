/*
 * Sets the fragment's view model field; this must run before onCreate, which calls setNavigator on
 * it.
 */
package or.id.aaji.agent.ui.licensecard.conventionallimitedfront;

public final class ConventionalLimitedFrontFragmentInjector {
    public static void injectViewModel(ConventionalLimitedFrontFragment receiver, ConventionalLimitedFrontViewModel viewModel) {
        receiver.viewModel = viewModel;
    }
}
