/*
 * Builds a FormPersonalDataViewModel from its four dependencies. FormPersonalDataViewModel_Factory
 * calls it through provideViewModel, and each call returns a new instance.
 */
package or.id.aaji.agent.ui.registration.formpersonaldata;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class FormPersonalDataViewModelFactory {

    public final FormPersonalDataViewModel provideViewModel(SessionStorage preferencesHelper,
                                                            ApiService apiHelper,
                                                            PreferenceStorage hawkHelper,
                                                            SchedulerProvider schedulerProvider) {
        // Arguments pass straight through in the constructor's order, and nothing is cached, so
        // repeated calls give separate view models.
        return new FormPersonalDataViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
