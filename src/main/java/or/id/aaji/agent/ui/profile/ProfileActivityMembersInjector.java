package or.id.aaji.agent.ui.profile;

/** Sets the view model on the activity. */
public final class ProfileActivityMembersInjector {

    /**
     * Assigns the field directly, so ProfileActivity.viewModel must stay visible within this
     * package.
     */
    public static void injectViewModel(ProfileActivity instance, ProfileViewModel viewModel) {

        instance.viewModel = viewModel;
    }

}
