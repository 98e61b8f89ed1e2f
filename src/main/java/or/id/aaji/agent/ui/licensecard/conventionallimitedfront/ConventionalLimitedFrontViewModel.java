/*
 * Exposes a profile read once from preference storage, plus bindable values derived from it for
 * the card front: a background drawable, a globe icon, a license-name string id and two text-size
 * dimensions. Each derived field is built with the profile field as its dependency and overrides
 * get(), so it recomputes on every read. Setting a new profile on getLicenseData() makes bound
 * views re-read every derived value. Missing or unmatched data yields 0 as the resource id, or
 * large_text for the sizes.
 */
package or.id.aaji.agent.ui.licensecard.conventionallimitedfront;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.R;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.model.Profile;
import or.id.aaji.agent.ui.base.BaseViewModel;

public final class ConventionalLimitedFrontViewModel extends BaseViewModel<ConventionalLimitedFrontView> {

    /**
     * The profile every derived field recomputes from; each get() below reads it through
     * getLicenseData() on every call, so nothing is cached.
     */
    private ObservableField<Profile> licenseData;
    private final ObservableField<Integer> cardBackground;
    private final ObservableField<Integer> nameTextSize;
    private final ObservableField<Integer> secondaryTextSize;
    private final ObservableField<Integer> globeIcon;
    private final ObservableInt licenseName;

    public ConventionalLimitedFrontViewModel(
            SessionStorage preferencesHelper,
            ApiService apiHelper,
            PreferenceStorage hawkHelper,
            SchedulerProvider schedulerProvider) {

        super(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);

        // Takes the stored profile once at construction; from then on the field holds that value
        // rather than reading storage again.
        licenseData = new ObservableField<>(hawkHelper.getProfile());

        // Passing licenseData as a dependency makes this field notify its observers whenever
        // licenseData changes, which lets the overridden get() act as a computed value.
        cardBackground = new ObservableField<Integer>(licenseData) {
            @Override
            public Integer get() {
                Profile profile = getLicenseData().get();

                Integer background = 0;

                if (profile != null) {
                    String productType = profile.getProductType();

                    if (productType != null) {
                        // A product type containing S yields 0; of the rest only exactly "L" gets
                        // a colour, so "U" falls through the switch and keeps 0.
                        if (!productType.contains("S")) {
                            switch (productType) {
                                case "L":
                                    Profile companyProfile = getLicenseData().get();
                                    Integer companyType = companyProfile != null ?
                                            companyProfile.getCompanyType() : null;

                                    // Null or any non-zero company type picks orange and only
                                    // exactly 0 picks purple; companyType 1, for example, gives
                                    // bg_card_orange.
                                    if (companyType == null || companyType.intValue() != 0) {
                                        background = R.drawable.bg_card_orange;
                                    } else {
                                        background = R.drawable.bg_card_purple;
                                    }

                                    break;
                            }
                        }
                    }
                }

                return background;
            }
        };

        // Steps the name size down by length; the checks run in ascending order and each later
        // match overwrites the earlier one, so the last threshold reached wins.
        nameTextSize = new ObservableField<Integer>(licenseData) {
            @Override
            public Integer get() {
                Profile profile = getLicenseData().get();

                Integer sizeId = R.dimen.large_text;

                if (profile != null) {
                    String agentName = profile.getAgentName();

                    if (agentName != null){
                        // A 20-character name passes >=16 and >=19 but not >=22, ending at
                        // regular_text; 15 characters keeps large_text; 27 or more ends at
                        // very_small_text.
                        if (agentName.length() >= 16) sizeId = R.dimen.medium_text;
                        if (agentName.length() >= 19) sizeId = R.dimen.regular_text;
                        if (agentName.length() >= 22) sizeId = R.dimen.small_text;
                        if (agentName.length() >= 27) sizeId = R.dimen.very_small_text;
                    }
                }

                return sizeId;
            }
        };

        // Unlike nameTextSize, a present name starts at regular_text; large_text is returned only
        // when the profile or its name is null.
        secondaryTextSize = new ObservableField<Integer>(licenseData) {
            @Override
            public Integer get() {
                Profile profile = getLicenseData().get();

                Integer sizeId = R.dimen.large_text;

                if (profile != null) {
                    String agentName = profile.getAgentName();

                    if (agentName != null){
                        sizeId = R.dimen.regular_text;
                        // A 30-character name gives small_text; 36 or more gives very_small_text.
                        if (agentName.length() >= 29) sizeId = R.dimen.small_text;
                        if (agentName.length() >= 36) sizeId = R.dimen.very_small_text;
                    }
                }

                return sizeId;
            }
        };

        // Follows the same product-type and company-type rules as cardBackground but returns globe
        // mipmaps: orange for null or non-zero company type, purple for 0, and 0 for anything
        // else.
        globeIcon = new ObservableField<Integer>(licenseData) {
            @Override
            public Integer get() {
                Profile profile = getLicenseData().get();

                Integer icon = 0;

                if (profile != null) {
                    String productType = profile.getProductType();

                    if (productType != null) {
                        if (!productType.contains("S")) {
                            switch (productType) {
                                case "L":
                                    Profile companyProfile = getLicenseData().get();
                                    Integer companyType = companyProfile != null ?
                                            companyProfile.getCompanyType() : null;

                                    if (companyType == null || companyType.intValue() != 0) {
                                        icon = R.mipmap.ic_globe_orange;
                                    } else {
                                        icon = R.mipmap.ic_globe_purple;
                                    }

                                    break;
                            }
                        }
                    }
                }

                return icon;
            }
        };

        // Has no S check, yet only exactly "L" matches, so every other product type returns 0 as
        // the string id; null or non-zero company type selects license_name_l_b and 0 selects
        // license_name_l.
        licenseName = new ObservableInt(licenseData) {
            @Override
            public int get() {
                int id = 0;

                Profile profile = getLicenseData().get();

                if (profile != null) {
                    String productType = profile.getProductType();

                    if (productType != null) {
                        switch (productType) {
                            case "L":
                                Profile companyProfile = getLicenseData().get();
                                Integer companyType = companyProfile != null ?
                                        companyProfile.getCompanyType() : null;

                                if (companyType == null || companyType.intValue() != 0) {
                                    id = R.string.license_name_l_b;
                                } else {
                                    id = R.string.license_name_l;
                                }

                                break;
                        }
                    }
                }

                return id;
            }
        };
    }


    /**
     * Returns the field itself rather than its value, so a caller can set a new profile and
     * trigger recomputation of all dependent fields.
     */
    public final ObservableField<Profile> getLicenseData() {
        return licenseData;
    }

    public final ObservableField<Integer> getCardBackground() {
        return cardBackground;
    }

    public final ObservableField<Integer> getGlobeIcon() {
        return globeIcon;
    }

    public final ObservableInt getLicenseName() {
        return licenseName;
    }
}
