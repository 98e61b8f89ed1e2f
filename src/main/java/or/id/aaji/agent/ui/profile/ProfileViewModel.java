/*
 * Exposes the stored profile and a gender label, and logs the user out. The profile is read once
 * from hawkHelper during construction. genderLabel depends on that field and recomputes its text
 * from the gender on every get(). requestLogout calls the logout API and treats success and
 * failure the same way: it hides progress and then ends the session through the navigator.
 */
package or.id.aaji.agent.ui.profile;

import android.databinding.Observable;
import android.databinding.ObservableField;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.model.StandardResponse;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class ProfileViewModel extends BaseViewModel<ProfileNavigator> {
    /**
     * Assigned only in the constructor; genderLabel reads it through getProfile().
     */
    private ObservableField<Profile> profile;
    private final ObservableField<String> genderLabel;

    public ProfileViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
        // A null stored profile leaves the field empty, and genderLabel then yields "-".
        this.profile = new ObservableField<>(hawkHelper.getProfile());
        // Recomputed whenever the profile field changes.
        this.genderLabel = new ObservableField<String>(new Observable[]{this.profile}) {
            @Override
            public String get() {
                return computeGenderLabel();
            }

            // The gender must match exactly: "M" gives the first label and "F" the second. Any
            // other value, a null gender or a null profile gives "-". Intrinsics.areEqual accepts
            // null on either side, so "m" or a missing gender falls through to "-".
            public String computeGenderLabel() {
                Profile value = getProfile().get();
                if (Intrinsics.areEqual(value != null ? value.getGender() : null, "M")) {
                    return "Laki-laki";
                }
                Profile value2 = getProfile().get();
                if (Intrinsics.areEqual(value2 != null ? value2.getGender() : null, "F")) {
                    return "Perempuan";
                }
                return "-";
            }

        };
    }

    public final ObservableField<Profile> getProfile() {
        return profile;
    }

    /**
     * Progress is shown before the call. Both handlers hide it and then call endSession, so
     * endSession runs even when logout fails.
     */
    public final void requestLogout() {
        ProfileNavigator navigator = getNavigator();
        if (navigator != null)
            navigator.showProgressDialog();
        getCompositeDisposable().add(getApiHelper().logout()
                .compose(getSchedulerProvider().<StandardResponse>ioToMain())
                .subscribe(new Consumer<StandardResponse>() {
                    @Override
                    public void accept(StandardResponse standardResponse) {
                        // The response body is not inspected; any emitted StandardResponse counts
                        // as done.
                        ProfileNavigator navigator = getNavigator();
                        if (navigator != null)
                            navigator.hideProgressDialog();
                        ProfileNavigator navigator2 = getNavigator();
                        if (navigator2 != null)
                            navigator2.endSession();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The throwable is dropped here. No showError is called, unlike a failed
                        // PDF load.
                        ProfileNavigator navigator = getNavigator();
                        if (navigator != null)
                            navigator.hideProgressDialog();

                        ProfileNavigator navigator2 = getNavigator();
                        if (navigator2 != null)
                            navigator2.endSession();
                    }
                }));
    }

    public final ObservableField<String> getGenderLabel() {
        return genderLabel;
    }
}
