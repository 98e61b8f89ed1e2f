/*
 * Factory that builds a SelectCompanyViewModel from the module using four dependencies held as
 * providers. Each create or get resolves every provider once, in the order session storage, API
 * service, preference storage, scheduler provider. It then hands the resolved objects to the
 * module's provideViewModel and rejects a null result. The two static provideViewModel overloads
 * split that work: one unwraps providers, the other calls the module. Nothing is cached, so each
 * get returns whatever the module creates.
 */
package or.id.aaji.agent.ui.selectcompany;

import app.core.util.rx.scheduler.provider.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

public final class ProvideViewModelFactory implements Factory<SelectCompanyViewModel> {

    public static SelectCompanyViewModel provideViewModel(SelectCompanyModule module,
        Provider<SessionStorage> preferencesHelperProvider,
        Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
        Provider<SchedulerProvider> schedulerProviderProvider) {
        // All four providers are resolved before the module runs, so an exception from any
        // provider surfaces before a view model is built.
        return provideViewModel(module, preferencesHelperProvider.get(), apiHelperProvider.get(),
        hawkHelperProvider.get(), schedulerProviderProvider.get());
    }


    public static SelectCompanyViewModel provideViewModel(SelectCompanyModule module, SessionStorage preferencesHelper,
        ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        // A null from the module throws NullPointerException with this message rather than passing
        // null on to the activity.
        return Preconditions.checkNotNull(module.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
    /**
     * Providers are stored instead of instances, so the dependencies are looked up anew on every
     * create.
     */
    private SelectCompanyModule module;
    private Provider<SessionStorage> preferencesHelperProvider;
    private Provider<ApiService> apiHelperProvider;
    private Provider<PreferenceStorage> hawkHelperProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public ProvideViewModelFactory(SelectCompanyModule module,
            Provider<SessionStorage> preferencesHelperProvider,
            Provider<ApiService> apiHelperProvider, Provider<PreferenceStorage> hawkHelperProvider,
            Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.hawkHelperProvider = hawkHelperProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }


    public SelectCompanyViewModel create() {
        return provideViewModel(this.module, this.preferencesHelperProvider, this.apiHelperProvider,
        this.hawkHelperProvider, this.schedulerProviderProvider);
    }
    @Override
    public SelectCompanyViewModel get() {
        return this.create();
    }
}
