/*
 * Supplies the license screen's dependencies: a new view model built from the storage, API and
 * scheduler objects, and a pager adapter bound to the activity's support fragment manager.
 */
package or.id.aaji.agent.ui.elicense;

import android.support.v4.app.FragmentManager;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.api.ApiService;

public final class ELicenseModule {
    public final ELicenseViewModel provideViewModel(SessionStorage preferencesHelper, ApiService apiHelper,
                                                    PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        return new ELicenseViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }

    public final ELicensePagerAdapter providePagerAdapter(ELicenseActivity activity) {
        // Using this activity's own manager keeps the pager's fragments tied to its lifecycle.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return new ELicensePagerAdapter(fragmentManager);
    }
}
