/*
 * Creates a new ReviewViewModel from the four dependencies each time provideViewModel is called.
 * ReviewViewModel_Factory wraps this call and checks that the result is non-null.
 */
package or.id.aaji.agent.ui.registration.review;

import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class ReviewViewModelFactory {

    public final ReviewViewModel provideViewModel(SessionStorage preferencesHelper,
                                                  ApiService apiHelper,
                                                  PreferenceStorage hawkHelper,
                                                  SchedulerProvider schedulerProvider) {
        // Nothing is cached or shared between calls.
        return new ReviewViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
