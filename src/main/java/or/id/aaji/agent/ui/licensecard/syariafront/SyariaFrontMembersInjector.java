package or.id.aaji.agent.ui.licensecard.syariafront;

public final class SyariaFrontMembersInjector {

    /**
     * A plain field write; it must come before the fragment's first getInjectedViewModel call.
     */
    public static void injectViewModel(SyariaFrontFragment instance, SyariaFrontViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
