/*
 * Stores the view model in the activity's field, with no null check.
 */
package or.id.aaji.agent.ui.login;

public final class LoginActivityMembersInjector {

    public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
