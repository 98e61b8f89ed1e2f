/*
 * Supplies the app's shared objects: the Application as a Context, a fixed key string, storage and
 * API implementations exposed as their interfaces, an auth header built from the key and the
 * session token, and a scheduler provider.
 */
package or.id.aaji.agent.di.module;

import android.app.Application;
import android.content.Context;

import app.core.util.rx.scheduler.provider.AppSchedulerProvider;
import app.core.util.rx.scheduler.provider.SchedulerProvider;
import or.id.aaji.agent.storage.HawkPreferenceStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.prefs.SessionPrefs;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.api.ApiHeaders.ProtectedApiHeader;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.api.ApiServiceImpl;

public class AppModule {

    Context provideContext(Application application) {
        return application;
    }

    String provideKey() {
        return "YOUR_API_KEY";
    }

    PreferenceStorage bindDataSource(HawkPreferenceStorage source) {
        return source;
    }

    SessionStorage bindRepository(SessionPrefs source) {
        return source;
    }

    /**
     * Reads the access token once, when the header is built, and the header keeps that value, so a
     * token saved later reaches only headers built afterwards.
     */
    ProtectedApiHeader provideAuthConfig(String key, SessionStorage repository) {
        return new ProtectedApiHeader(key, repository.getAccessToken());
    }

    ApiService bindApi(ApiServiceImpl api) {
        return api;
    }

    SchedulerProvider provideFactory() {
        return new AppSchedulerProvider();
    }

}
