package or.id.aaji.agent.ui.elicense;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackFragment;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontFragment;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontFragment;
import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackFragment;
import or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontFragment;

/**
 * Two-page adapter with the front at 0 and the back at 1. The card set depends on the product
 * type.
 */
public final class ELicensePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * An empty value falls through to the conventional cards.
     */
    private String productType = "";

    public ELicensePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Syaria product types carry an "S" (LS, TS, US, BS) and get the syaria card, as the card
        // view models tell them apart; "L" gets the limited conventional card
        if (this.productType.contains("S")) {
            switch(position) {
                case 0:
                    return SyariaFrontFragment.Companion.newInstance();
                case 1:
                    return SyariaBackFragment.Companion.newInstance();
                // Positions other than 0 and 1 return null. getCount keeps the pager from asking
                // for them.
                default:
                    return null;
            }
        } else {
            switch(position) {
                case 0:
                    // Only exactly "L" gets the limited front. The back page is the same for all
                    // types without an "S".
                    return "L".equals(this.productType)
                            ? ConventionalLimitedFrontFragment.Companion.newInstance()
                            : ConventionalFrontFragment.Companion.newInstance();
                case 1:
                    return ConventionalBackFragment.Companion.newInstance();
                default:
                    return null;
            }
        }
    }

    /**
     * Must not be null, since getItem calls contains on it.
     */
    public final void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
