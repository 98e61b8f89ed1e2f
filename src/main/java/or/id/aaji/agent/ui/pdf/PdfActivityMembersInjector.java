package or.id.aaji.agent.ui.pdf;

/** Sets the view model on the activity. */
public final class PdfActivityMembersInjector {

    /**
     * Assigns the field directly, so PdfActivity.viewModel must stay visible within this package.
     */
    public static void injectViewModel(PdfActivity instance, PdfViewModel viewModel) {

        instance.viewModel = viewModel;
    }

}
