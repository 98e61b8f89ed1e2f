/*
 * Callbacks the splash view model uses to show an update prompt or open login or main.
 */
package or.id.aaji.agent.ui.splash;

import or.id.aaji.agent.ui.base.BaseView;

public interface SplashView extends BaseView {

    public abstract void showUpdateDialog(int version, boolean forceUpdate);

    public abstract void navigateToLogin();

    public abstract void navigateToMain();
}
