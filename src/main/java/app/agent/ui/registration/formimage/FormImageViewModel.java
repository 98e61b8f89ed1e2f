package app.agent.ui.registration.formimage;

import android.databinding.ObservableField;
import android.net.Uri;

import lib.base.android.utils.rx.scheduler.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class FormImageViewModel extends BaseViewModel<FormImageView> {
    /**
     * Both fields start with no value (null) until a photo Uri is set.
     */
    private final ObservableField<Uri> ktpImage = new ObservableField<>();
    private final ObservableField<Uri> formImage = new ObservableField<>();

    public FormImageViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    public final ObservableField<Uri> getKtpImage() {
        return this.ktpImage;
    }

    public final ObservableField<Uri> getFormImage() {
        return this.formImage;
    }

    /**
     * Mode 1 marks the KTP photo. It is set before takePhoto, so the view already knows the
     * target.
     */
    public final void takeKtpPhoto() {
        FormImageView view = getNavigator();
        if (view != null) {
            view.setLayoutMode(1);
        }

        view = getNavigator();
        if (view != null) {
            view.takePhoto();
        }
    }

    /**
     * Mode 2 marks the form photo. The order is the same as in takeKtpPhoto.
     */
    public final void takeFormPhoto() {
        FormImageView view = getNavigator();
        if (view != null) {
            view.setLayoutMode(2);
        }

        view = getNavigator();
        if (view != null) {
            view.takePhoto();
        }
    }
}
