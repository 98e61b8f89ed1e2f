package or.id.aaji.agent;

import android.app.Activity;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.orhanobut.hawk.Hawk;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import or.id.aaji.agent.di.component.AppComponent;

/**
 * Application class. It supplies the Dagger activity injector and, once per process, sets up
 * storage, leak detection, crash reporting and the HTTP client.
 */
public final class MvvmApp extends MultiDexApplication implements HasActivityInjector {
    public DispatchingAndroidInjector<Activity> activityInjector;
    
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return getActivityInjector();
    }

    /**
     * Throws through the Kotlin uninitialised-property check while nothing has set
     * activityInjector. That is the case in the LeakCanary analyzer process, where onCreate
     * returns before injection.
     */
    public DispatchingAndroidInjector<Activity> getActivityInjector() {
        DispatchingAndroidInjector<Activity> activityInjector = this.activityInjector;
        if(activityInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDispatchingAndroidInjector");
        }
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // the LeakCanary analysis process skips the app's own setup
        if(LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        // One install per process: LeakCanary throws on a second one. Robolectric creates a new
        // MvvmApp for every test in the same process, so install only while none is installed.
        if (LeakCanary.installedRefWatcher() == RefWatcher.DISABLED) {
            LeakCanary.install(this);
        }
        // Hawk must be initialised before any HawkPreferenceStorage read or write, including reads
        // made while the graph below is built.
        Hawk.init(this).build();
        AppComponent.builder().application(this).build().inject(this);

        // disabled(false) keeps Crashlytics reporting switched on.
        Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(new ChuckInterceptor(getApplicationContext()))
                .build();

        com.a.a_2.a(getApplicationContext(), client);
    }
}
