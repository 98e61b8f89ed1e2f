/*
 * Fills the fragment's public viewModel field. This must run before the fragment's onCreate, which
 * calls setNavigator on it.
 */
package or.id.aaji.agent.ui.licensecard.conventionalfront;

public final class ConventionalFrontFragmentInjector {

    public static void injectViewModel(
            ConventionalFrontFragment conventionalFrontFragment,
            ConventionalFrontViewModel conventionalFrontViewModel
    ) {
        conventionalFrontFragment.viewModel = conventionalFrontViewModel;
    }
}
