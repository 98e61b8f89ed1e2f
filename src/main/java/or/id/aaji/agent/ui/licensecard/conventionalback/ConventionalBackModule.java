/*
 * Builds the back-card view model from session storage, the API service, preference storage and a
 * scheduler provider, in that order. Each call returns a new instance, which
 * ConventionalBackViewModelFactory then null-checks.
 */
package or.id.aaji.agent.ui.licensecard.conventionalback;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class ConventionalBackModule {

    public final ConventionalBackViewModel provideViewModel(
            SessionStorage preferencesHelper,
            ApiService apiHelper,
            PreferenceStorage hawkHelper,
            SchedulerProvider schedulerProvider
    ) {
        return new ConventionalBackViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
