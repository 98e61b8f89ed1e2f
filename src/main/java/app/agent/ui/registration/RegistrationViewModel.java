/*
 * Sends a registration, made of two image files and a request body, through the API service. A
 * progress dialog is shown while the call runs, and the attached view then gets either success or
 * the error. Before each view call the navigator is fetched again and skipped when null, so a
 * detached view simply misses that update.
 */
package app.agent.ui.registration;

import java.io.File;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.request.RegisterRequest;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.model.StandardResponse;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class RegistrationViewModel extends BaseViewModel<RegistrationView> {
    public RegistrationViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    public final void uploadRegistration(File photo, File idCard, RegisterRequest registerRequest) {
        RegistrationView view = getNavigator();
        if (view != null) {
            view.showProgressDialog();
        }

        // The subscription goes into the base class's composite disposable instead of a local
        // variable, so it is tracked with the view model's other subscriptions.
        getCompositeDisposable().add(getApiHelper().uploadRegistration(photo, idCard, registerRequest)
                .compose(getSchedulerProvider().<StandardResponse>ioToMain())
                .subscribe(new io.reactivex.functions.Consumer<StandardResponse>() {
                    // Any emitted StandardResponse counts as success; its fields are never read,
                    // so only a stream error leads to the error path.
                    @Override
                    public final void accept(StandardResponse response) {
                        RegistrationView view = getNavigator();
                        if (view != null) {
                            view.hideProgressDialog();
                        }

                        // The dialog is hidden before the success callback, so the view reacts
                        // with no progress dialog still open.
                        view = getNavigator();
                        if (view != null) {
                            view.onRegistrationSuccess();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        RegistrationView view = getNavigator();
                        if (view != null) {
                            view.hideProgressDialog();
                        }

                        view = getNavigator();
                        if (view != null) {
                            view.showError(throwable);
                        }
                    }
                }));
    }
}
