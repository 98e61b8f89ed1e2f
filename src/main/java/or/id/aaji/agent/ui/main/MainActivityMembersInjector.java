package or.id.aaji.agent.ui.main;

public final class MainActivityMembersInjector {

    /**
     * A plain field write; it has to run before onCreate calls getInjectedViewModel.
     */
    public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
