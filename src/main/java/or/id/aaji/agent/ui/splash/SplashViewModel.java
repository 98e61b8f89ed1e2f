/*
 * Decides where the app goes after launch. checkAppVersion fetches the version through the
 * scheduler provider's ioToMain transformer and saves the registration flag. It then either moves
 * on or asks the view for an update dialog. A failed request also moves on, so an error never
 * holds up launch. navigateToNextScreen picks main or login from the stored login state and then
 * finishes the splash view.
 */
package or.id.aaji.agent.ui.splash;

import app.core.util.rx.scheduler.provider.SchedulerProvider;

import io.reactivex.functions.Consumer;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.response.VersionResponse;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel<SplashView> {

    public SplashViewModel(SessionStorage preferencesHelper,
                           ApiService apiHelper,
                           PreferenceStorage hawkHelper,
                           SchedulerProvider schedulerProvider) {

        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    /**
     * Routes to main when a user is logged in, otherwise to login through navigateToLogin. Each
     * navigator call is skipped when no view is attached.
     */
    public final void navigateToNextScreen() {
        if (getPreferencesHelper().isLoggedIn()) {
            SplashView mainNavigator = getNavigator();
            if (mainNavigator != null) {
                mainNavigator.navigateToMain();
            }
        } else {
            SplashView loginNavigator = getNavigator();
            if (loginNavigator != null) {
                loginNavigator.navigateToLogin();
            }
        }

        // Finishing runs after either route, so the splash is closed once the next screen has been
        // started.
        SplashView nav = getNavigator();
        if (nav != null) nav.finishScreen();
    }

    public final void checkAppVersion() {
        // The subscription is added to the composite disposable rather than left untracked.
        getCompositeDisposable().add(
                getApiHelper().getAppVersion()
                .compose(getSchedulerProvider().<VersionResponse>ioToMain())
                .subscribe(new Consumer<VersionResponse>() {
                    @Override
                    public final void accept(VersionResponse it) {
                        // The registration flag is saved before the version branch, so it is
                        // stored whether or not an update is shown.
                        getPreferencesHelper().setRegistered(it.isRegisStat());
                        // The threshold is the literal 2: a version of 2 or lower moves on, and 3
                        // shows the update dialog.
                        if (it.getVersion() <= 2) {
                            navigateToNextScreen();
                        } else {
                            SplashView navigator = getNavigator();
                            if (navigator != null) {
                                int version = it.getVersion();
                                boolean forceUpdate = it.isForceUpdate();
                                navigator.showUpdateDialog(version, forceUpdate);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        // Any error routes onward without an update prompt, the same as an
                        // up-to-date version.
                        navigateToNextScreen();
                    }
                }));
    }
}
