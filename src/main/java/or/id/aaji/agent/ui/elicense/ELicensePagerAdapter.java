package or.id.aaji.agent.ui.elicense;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.q;

import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackFragment;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontFragment;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontFragment;
import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackFragment;
import or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontFragment;

/**
 * Two-page adapter with the front at 0 and the back at 1. The card set depends on the product
 * type.
 */
public final class ELicensePagerAdapter extends q {
    /**
     * An empty value falls through to the conventional cards.
     */
    private String productType = "";

    public ELicensePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Product types starting with "S" get the syaria card, "L" the limited conventional card
        if (this.productType.startsWith("S")) {
            switch(position) {
                case 0:
                    fragment = (Fragment) SyariaFrontFragment.companion.newInstance();
                    return fragment;
                case 1:
                    fragment = (Fragment) SyariaBackFragment.companion.newInstance();
                    return fragment;
                // Positions other than 0 and 1 return null. getCount keeps the pager from asking
                // for them.
                default:
                    return null;
            }
        } else {
            switch(position) {
                case 0:
                    // Only exactly "L" gets the limited front. The back page is the same for all
                    // non-"S" types.
                    fragment = "L".equals(this.productType)
                            ? (Fragment) ConventionalLimitedFrontFragment.companion.newInstance()
                            : (Fragment) ConventionalFrontFragment.companion.newInstance();
                    return fragment;
                case 1:
                    fragment = (Fragment) ConventionalBackFragment.companion.newInstance();
                    return fragment;
                default:
                    return null;
            }
        }
    }

    /**
     * Must not be null, since getItem calls startsWith on it.
     */
    public final void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
