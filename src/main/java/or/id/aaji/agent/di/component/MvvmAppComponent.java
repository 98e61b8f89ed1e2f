/*
 * Declares a component that injects the app object and is built through a builder given the
 * Application.
 */
package or.id.aaji.agent.di.component;

import android.app.Application;

import or.id.aaji.agent.MvvmApp;

public interface MvvmAppComponent {

    void inject(MvvmApp mvvmApp);

    interface Builder {

        Builder application(Application application);

        MvvmAppComponent build();
    }
}
