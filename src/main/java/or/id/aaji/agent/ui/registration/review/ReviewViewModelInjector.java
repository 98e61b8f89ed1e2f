/*
 * Stores the given view model in the fragment's package-visible viewModel field.
 */
package or.id.aaji.agent.ui.registration.review;

public final class ReviewViewModelInjector {
    public static void injectMembers(ReviewFragment reviewFragment, ReviewViewModel reviewViewModel) {
        reviewFragment.viewModel = reviewViewModel;
    }
}
