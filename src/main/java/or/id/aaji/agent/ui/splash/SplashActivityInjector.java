/*
 * Sets the activity's view model field directly during injection.
 */
package or.id.aaji.agent.ui.splash;

public final class SplashActivityInjector {

    public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
