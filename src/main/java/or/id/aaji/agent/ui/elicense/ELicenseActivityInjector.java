/*
 * Static setters for the activity's three injected fields. The view model and pager adapter must
 * be set before onCreate, which uses them, and the fragment injector before any fragment requests
 * injection.
 */
package or.id.aaji.agent.ui.elicense;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ELicenseActivityInjector {
    public static final void injectFragmentInjector(ELicenseActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        activity.fragmentInjector = fragmentInjector;
    }

    public static final void injectViewModel(ELicenseActivity activity, ELicenseViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    public static final void injectPagerAdapter(ELicenseActivity activity, ELicensePagerAdapter pagerAdapter) {
        activity.pagerAdapter = pagerAdapter;
    }
}
