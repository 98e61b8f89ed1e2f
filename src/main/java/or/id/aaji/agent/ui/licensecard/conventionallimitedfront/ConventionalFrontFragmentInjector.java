package or.id.aaji.agent.ui.licensecard.conventionallimitedfront;

public final class ConventionalFrontFragmentInjector {
    /**
     * Must be called before the fragment's onCreate, which uses this field.
     */
    public static void injectViewModel(ConventionalFrontFragment receiver, ConventionalFrontViewModel viewModel) {
        receiver.viewModel = viewModel;
    }
}
