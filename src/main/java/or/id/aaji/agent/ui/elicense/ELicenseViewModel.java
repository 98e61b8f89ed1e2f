/*
 * Holds the license card data and refreshes it from the API. The constructor reads the profile and
 * any stored card sign from preference storage, so bound views can show cached data at once.
 * loadLicense requests a QR code, saves it, updates the observable field and reports progress or
 * errors to the navigator. The navigator must be set first for any dialog to appear.
 */
package or.id.aaji.agent.ui.elicense;

import android.databinding.ObservableField;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import io.reactivex.functions.Consumer;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.model.DataQr;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.response.QrCodeResponse;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class ELicenseViewModel extends BaseViewModel<ELicenseView> {

    /**
     * Read once in the constructor and never reassigned; the activity takes the product type from
     * it.
     */
    private final Profile profile;
    private final ObservableField<DataQr> licenseField;

    public ELicenseViewModel(
            SessionStorage preferencesHelper,
            ApiService apiHelper,
            PreferenceStorage hawkHelper,
            SchedulerProvider schedulerProvider) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);

        profile = hawkHelper.getProfile();
        licenseField = new ObservableField<>(hawkHelper.getCardSign());
    }

    public final Profile getProfile() {
        return profile;
    }

    public final ObservableField<DataQr> getLicenseField() {
        return licenseField;
    }

    public final void loadLicense() {
        // Progress is shown only when no card sign is stored. Otherwise the cached value stays on
        // screen while the request runs.
        if (getHawkHelper().getCardSign() == null) {
            ELicenseView navigator = getNavigator();
            if (navigator != null) {
                navigator.showProgressDialog();
            }
        }

        getCompositeDisposable().add(getApiHelper().getQrCode()
                .compose(getSchedulerProvider().<QrCodeResponse>ioToMain())
                .subscribe(new Consumer<QrCodeResponse>() {
                    @Override
                    public final void accept(QrCodeResponse response) {
                        // The value is saved before the field is set, so a later view model or
                        // load starts from the newest value.
                        getHawkHelper().setCardSign(response.getDataQr());
                        getLicenseField().set(response.getDataQr());
                        ELicenseView navigator = getNavigator();
                        if (navigator != null) {
                            navigator.hideProgressDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        ELicenseView navigator = getNavigator();
                        if (navigator != null) {
                            navigator.showError(throwable);
                        }

                        // Progress is hidden on both outcomes, even when none was shown because a
                        // cached sign existed.
                        ELicenseView loadingNavigator = getNavigator();
                        if (loadingNavigator != null) {
                            loadingNavigator.hideProgressDialog();
                        }
                    }
                }));
    }
}
