/*
 * Builds a new ProfileViewModel from the four collaborators on each call. ProfileViewModelProvider
 * uses it and rejects a null result.
 */
package or.id.aaji.agent.ui.profile;

import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import app.core.util.rx.scheduler.provider.SchedulerProvider;

public final class ProfileViewModelFactory {

    public final ProfileViewModel createProfileViewModel(SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        return new ProfileViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
