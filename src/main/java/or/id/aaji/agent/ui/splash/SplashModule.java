/*
 * Dagger module that supplies the splash view model, building a new one each time from session
 * storage, the API service, preference storage and the scheduler provider.
 */
package or.id.aaji.agent.ui.splash;

import app.core.util.rx.scheduler.provider.SchedulerProvider;

import dagger.Module;
import dagger.Provides;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

@Module
public final class SplashModule {

    @Provides
    public final SplashViewModel provideViewModel(SessionStorage preferencesHelper,
                                                  ApiService apiHelper,
                                                  PreferenceStorage hawkHelper,
                                                  SchedulerProvider schedulerProvider) {
        return new SplashViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider);
    }
}
