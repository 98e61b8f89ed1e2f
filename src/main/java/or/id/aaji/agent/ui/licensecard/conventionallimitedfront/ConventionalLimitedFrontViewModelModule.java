/*
 * Builds a ConventionalLimitedFrontViewModel by passing the four collaborators straight to its
 * constructor.
 */
package or.id.aaji.agent.ui.licensecard.conventionallimitedfront;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class ConventionalLimitedFrontViewModelModule {

    /**
     * Holds no state, so each call makes an independent new instance.
     */
    public final ConventionalLimitedFrontViewModel provideViewModel(
            SessionStorage preferencesHelper,
            ApiService apiHelper,
            PreferenceStorage hawkHelper,
            SchedulerProvider schedulerProvider) {

        return new ConventionalLimitedFrontViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
