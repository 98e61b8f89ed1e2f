/*
 * Fills the fragment's public viewModel field. This must happen before the fragment's onCreate,
 * which calls setNavigator on it.
 */
package or.id.aaji.agent.ui.licensecard.conventionalback;

public final class ConventionalBackFragmentInjector {

    public static void injectViewModel(
            ConventionalBackFragment conventionalBackFragment,
            ConventionalBackViewModel conventionalBackViewModel
    ) {
        conventionalBackFragment.viewModel = conventionalBackViewModel;
    }
}
