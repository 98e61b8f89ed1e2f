/*
 * Exposes the profile read from PreferenceStorage at construction, plus two values derived from it
 * for data binding: a background drawable chosen by product type and company type, and an icon
 * chosen by company type. Both derived fields list license as a dependency, so setting license
 * notifies their observers. Their overridden get() recomputes the value on every read instead of
 * storing one. A result of 0 means no resource matched.
 */
package or.id.aaji.agent.ui.licensecard.conventionalback;

import android.databinding.ObservableField;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.R;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class ConventionalBackViewModel extends BaseViewModel<ConventionalBackView> {

    private final ObservableField<Profile> license;

    private final ObservableField<Integer> cardBackground;

    private final ObservableField<Integer> cardIcon;

    public ConventionalBackViewModel(
            SessionStorage preferencesHelper,
            ApiService apiHelper,
            PreferenceStorage hawkHelper,
            SchedulerProvider schedulerProvider
    ) {
        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);

        // The profile is read once, here; the derived fields react only when this field itself is
        // set again.
        license = new ObservableField<>(hawkHelper.getProfile());

        // Card background colour follows the licence type code
        cardBackground = new ObservableField<Integer>(license) {
            @Override
            public Integer get() {
                Profile profile = getLicense().get();

                if (profile != null) {
                    String licType = profile.getProductType();
                    // The null test also keeps the String switch from throwing. Any type
                    // containing S, such as "BS", yields 0 before the switch is reached.
                    if (licType != null && !licType.contains("S")) {
                        switch (licType) {
                            case "B":
                                return R.drawable.bg_card_yellow;
                            case "L":
                                Profile profileCard = getLicense().get();
                                Integer companyType = profileCard != null ? profileCard.getCompanyType() : null;

                                // Example: product type "L" with company type 0 gives purple,
                                // while company type 1 or a missing value gives orange. The null
                                // test runs first so unboxing cannot fail.
                                if (companyType == null || companyType != 0) {
                                    return R.drawable.bg_card_orange;
                                } else {
                                    return R.drawable.bg_card_purple;
                                }
                            case "T":
                                return R.drawable.bg_card_green;
                            case "U":
                                return R.drawable.bg_card_blue;
                            default:
                                break;
                        }
                    }
                }
                // Reached for a null profile, a null type, a type containing S, or any other code
                // such as "X".
                return 0;
            }
        };

        // Card icon follows the company type
        cardIcon = new ObservableField<Integer>(license) {
            @Override
            public Integer get() {
                Profile profile = getLicense().get();
                if (profile != null) {
                    Integer companyType = profile.getCompanyType();
                    if (companyType != null) {

                        // Example: company type 0 picks ic_pks_agency_konven, 1 picks
                        // ic_pks_bancass_konven_fix, and 2 or null falls through to 0.
                        switch (companyType) {
                            case 0:
                                return (R.mipmap.ic_pks_agency_konven);
                            case 1:
                                return (R.mipmap.ic_pks_bancass_konven_fix);
                            default:
                                break;
                        }
                    }
                }

                return 0;
            }
        };
    }

    public final ObservableField<Profile> getLicense() {
        return license;
    }

    public final ObservableField<Integer> getCardBackground() {
        return cardBackground;
    }

    public final ObservableField<Integer> getCardIcon() {
        return cardIcon;
    }

    /**
     * Called from the fragment's onViewCreated. It has no body, since the constructor already sets
     * up every field.
     */
    public final void init() {
    }
}
