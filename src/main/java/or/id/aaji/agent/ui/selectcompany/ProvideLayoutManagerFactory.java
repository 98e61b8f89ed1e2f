/*
 * Factory that yields a LinearLayoutManager for the company-selection screen. On each call it gets
 * the activity from its provider and passes it to the module, rejecting a null result. The
 * activity is fetched when create or get runs, not at construction, so the provider must be able
 * to supply it by then.
 */
package or.id.aaji.agent.ui.selectcompany;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {

    public static LinearLayoutManager provideLayoutManager(SelectCompanyModule module, SelectCompanyActivity activity) {
        return Preconditions.checkNotNull(module.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SelectCompanyModule module;

    private Provider<SelectCompanyActivity> activityProvider;

    public ProvideLayoutManagerFactory(SelectCompanyModule module,
            Provider<SelectCompanyActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static LinearLayoutManager provideLayoutManager(SelectCompanyModule module,
        Provider<SelectCompanyActivity> activityProvider) {
        // Resolves the activity here, once per call, before the module is asked for the layout
        // manager.
        return provideLayoutManager(module, activityProvider.get());
    }


    public LinearLayoutManager create() {
        return provideLayoutManager(this.module, this.activityProvider);
    }
    @Override
    public LinearLayoutManager get() {
        return this.create();
    }
}
