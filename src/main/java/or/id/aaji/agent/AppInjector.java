/*
 * Stores the Dagger activity injector into MvvmApp's public field; MvvmApp's getter throws until
 * this has run.
 */
package or.id.aaji.agent;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class AppInjector {
    public static void setActivityInjector(MvvmApp app, DispatchingAndroidInjector<Activity> injector) {
        app.activityInjector = injector;
    }
}
