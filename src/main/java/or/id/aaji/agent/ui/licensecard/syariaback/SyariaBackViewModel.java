/*
 * Holds a profile read once from preference storage and two bindable values computed from it: a
 * card background drawable and an icon chosen by company type. Both derived fields list the
 * profile field as a dependency and override get(), so they recompute on every read and notify
 * observers when a new profile is set through getLicenseData(). Missing or unmatched data yields 0
 * as the resource id.
 */
package or.id.aaji.agent.ui.licensecard.syariaback;

import android.databinding.ObservableField;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.R;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class SyariaBackViewModel extends BaseViewModel<SyariaBackView> {

    private final ObservableField<Profile> licenseData;
    private final ObservableField<Integer> cardBackground;

    private final ObservableField<Integer> pksIcon;



    public SyariaBackViewModel(SessionStorage preferencesHelper,
                               ApiService apiHelper,
                               PreferenceStorage hawkHelper,
                               SchedulerProvider schedulerProvider) {

        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);

        licenseData = new ObservableField<>(hawkHelper.getProfile());

        cardBackground = new ObservableField<Integer>(licenseData) {
            @Override
            public Integer get() {

                Profile profile = getLicenseData().get();

                Integer background = 0;

                if (profile != null) {
                    String productType = profile.getProductType();

                    if (productType != null) {
                        // Only product types containing S are considered, and among them only the
                        // four exact codes below get a colour; "S" alone or "LSX" contains S but
                        // matches no case and stays 0.
                        if (productType.contains("S")) {
                            switch (productType) {
                                case "LS":
                                    Profile companyProfile = getLicenseData().get();
                                    Integer companyType = companyProfile != null ?
                                            companyProfile.getCompanyType() : null;

                                    // Null or non-zero company type picks orange and only 0 picks
                                    // purple.
                                    if (companyType == null || companyType.intValue() != 0) {
                                        background = R.drawable.bg_card_orange;
                                    } else {
                                        background = R.drawable.bg_card_purple;
                                    }
                                    break;
                                // The remaining codes map to one fixed colour each, whatever the
                                // company type.
                                case "US":
                                    background = R.drawable.bg_card_blue;
                                    break;
                                case "TS":
                                    background = R.drawable.bg_card_green;
                                    break;
                                case "BS":
                                    background = R.drawable.bg_card_yellow;
                                    break;
                            }
                        }
                    }
                }

                return background;
            }
        };

        // Depends only on company type, not on product type, so it can be set even when the
        // background is 0.
        pksIcon = new ObservableField<Integer>(licenseData) {
            @Override
            public Integer get() {
                Profile profile = getLicenseData().get();

                Integer icon = 0;

                if (profile != null) {
                    Integer companyType = profile.getCompanyType();

                    // Null is checked first because the switch unboxes the Integer and would throw
                    // on null.
                    if (companyType != null) {
                        // Only 0 and 1 are mapped; any other company type, such as 2, keeps 0.
                        switch (companyType) {
                            case 0 :
                                icon = R.mipmap.ic_pks_agency_syaria_fix;
                                break;
                            case 1:
                                icon = R.mipmap.ic_pks_bancass_syaria;
                                break;
                        }
                    }
                }

                return icon;
            }
        };

    }


    public final ObservableField<Profile> getLicenseData() {
        return licenseData;
    }

    public final void prepareView() {

    }

    public final ObservableField<Integer> getCardBackground() {
        return cardBackground;
    }

    public final ObservableField<Integer> getPksIcon() {
        return pksIcon;
    }

}
