/*
 * Creates a SyariaBackViewModel from the four collaborators it receives and keeps no state of its
 * own; SyariaBackViewModelFactory calls it and rejects a null result, so it must return an
 * instance.
 */
package or.id.aaji.agent.ui.licensecard.syariaback;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class SyariaBackViewModelModule {

    public final SyariaBackViewModel provideViewModel(
            SessionStorage preferencesHelper,
            ApiService apiHelper,
            PreferenceStorage hawkHelper,
            SchedulerProvider schedulerProvider) {

        return new SyariaBackViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
