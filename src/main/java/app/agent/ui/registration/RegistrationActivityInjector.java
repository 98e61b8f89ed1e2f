/*
 * Assigns injected dependencies straight to a RegistrationActivity's fields, one field per method,
 * with no null or repeat-call check.
 */
package app.agent.ui.registration;

import android.support.v4.app.Fragment;

public final class RegistrationActivityInjector {
    public static void injectViewModel(RegistrationActivity instance, RegistrationViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Stores the dispatcher that injects the activity's support fragments.
     */
    public static void injectDispatchingAndroidInjector(RegistrationActivity instance, dagger.android.DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
