/*
 * Sets the activity's view model field, which onCreate dereferences, so this must run first.
 */
package or.id.aaji.agent.ui.detailcertification;

public final class DetailCertificationActivityInjector {
    public static final void injectViewModel(DetailCertificationActivity activity, DetailCertificationViewModel viewModel) {
        activity.viewModel = viewModel;
    }
}
