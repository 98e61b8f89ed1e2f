/*
 * Module-style source of FormOtherInformationViewModel: each call constructs a fresh instance from
 * the four dependencies, so no form state carries over, and the factory wraps the call in a null
 * check.
 */
package app.agent.ui.registration.formotherinformation;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class FormOtherInformationViewModelProvider {
    public final FormOtherInformationViewModel provideViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        return new FormOtherInformationViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
