/*
 * Dagger factory that, on each get, resolves the activity Provider, passes the activity to
 * ELicenseModule.providePagerAdapter and returns the adapter after a null check. Each call
 * therefore yields a new adapter.
 */
package or.id.aaji.agent.ui.elicense;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ELicensePagerAdapter_Factory implements Factory {
    private ELicenseModule module;
    private Provider<ELicenseActivity> activityProvider;

    public ELicensePagerAdapter_Factory(ELicenseModule module, Provider<ELicenseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ELicensePagerAdapter providePagerAdapter(ELicenseModule module, ELicenseActivity activity) {
        // A null adapter raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePagerAdapter(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ELicensePagerAdapter providePagerAdapter(ELicenseModule module, Provider<ELicenseActivity> activity) {
        return providePagerAdapter(module, activity.get());
    }

    public ELicensePagerAdapter createPagerAdapter() {
        return providePagerAdapter(module, activityProvider);
    }

    @Override
    public Object get() {
        // Returned as Object because Factory is implemented without a type argument.
        return createPagerAdapter();
    }
}
