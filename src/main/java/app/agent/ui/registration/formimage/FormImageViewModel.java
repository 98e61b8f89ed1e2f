package app.agent.ui.registration.formimage;

import android.databinding.ObservableField;
import android.net.Uri;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class FormImageViewModel extends BaseViewModel<FormImageView> {
    /**
     * Both fields start with no value (null) until a photo Uri is set.
     */
    private final ObservableField<Uri> idCardUri = new ObservableField<>();
    private final ObservableField<Uri> photoUri = new ObservableField<>();

    public FormImageViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    public final ObservableField<Uri> getIdCardUri() {
        return this.idCardUri;
    }

    public final ObservableField<Uri> getPhotoUri() {
        return this.photoUri;
    }

    /**
     * Mode 2 marks the KTP photo, the one the fragment checks by OCR and stores as the id-card uri.
     * It is set before takePhoto, so the view already knows the target.
     */
    public final void takeKtpPhoto() {
        FormImageView view = getNavigator();
        if (view != null) {
            view.setPhotoMode(2);
        }

        view = getNavigator();
        if (view != null) {
            view.takePhoto();
        }
    }

    /**
     * Mode 1 marks the form photo (the applicant's own, taken with the front camera and stored as
     * the photo uri). The order is the same as in takeKtpPhoto.
     */
    public final void takeFormPhoto() {
        FormImageView view = getNavigator();
        if (view != null) {
            view.setPhotoMode(1);
        }

        view = getNavigator();
        if (view != null) {
            view.takePhoto();
        }
    }
}
