/*
 * Builds a new DetailCertificationViewModel on every call from session storage, the API service,
 * preference storage and the scheduler provider. DetailCertificationViewModel_Factory invokes it
 * and rejects a null result.
 */
package or.id.aaji.agent.ui.detailcertification;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.api.ApiService;

public final class DetailCertificationModule {
    public final DetailCertificationViewModel provideViewModel(SessionStorage preferencesHelper,
                                            ApiService apiHelper, PreferenceStorage hawkHelper,
                                            SchedulerProvider schedulerProvider) {
        return new DetailCertificationViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
