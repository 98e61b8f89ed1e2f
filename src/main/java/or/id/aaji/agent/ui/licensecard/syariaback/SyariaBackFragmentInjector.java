/*
 * Sets the fragment's view model field; this must run before the fragment's onCreate.
 */
package or.id.aaji.agent.ui.licensecard.syariaback;

public final class SyariaBackFragmentInjector {
    public static void injectViewModel(SyariaBackFragment receiver, SyariaBackViewModel viewModel) {
        receiver.viewModel = viewModel;
    }
}
