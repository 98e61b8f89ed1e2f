package or.id.aaji.agent.ui.licensecard.syariafront;

import app.core.arch.mvvm.util.rx.SchedulerProvider;
import b.b.g;
import javax.a.a_2;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class SyariaFrontViewModel_Factory implements b.b.c_2 {

    private SyariaFrontViewModelModule module;

    private a_2<SessionStorage> preferencesHelperProvider;
    private a_2<ApiService> apiHelperProvider;
    private a_2<PreferenceStorage> hawkHelperProvider;
    private a_2<SchedulerProvider> schedulerProviderProvider;

    /**
     * Calls b() on every provider on each call, then passes the results on in the order of the
     * module's parameters.
     */
    public static SyariaFrontViewModel getViewModel(SyariaFrontViewModelModule module, a_2<SessionStorage> preferencesHelperProvider, a_2<ApiService> apiHelperProvider, a_2<PreferenceStorage> hawkHelperProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
        return provideViewModel(module, preferencesHelperProvider.b(), apiHelperProvider.b(), hawkHelperProvider.b(), schedulerProviderProvider.b());
    }

    public static SyariaFrontViewModel provideViewModel(SyariaFrontViewModelModule instance, SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        // The module's result goes through g.a with this message before it is returned.
        return g.a(instance.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No caching happens here, so every call yields a separate view model.
     */
    public SyariaFrontViewModel newViewModel() {
        return getViewModel(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);
    }

    /**
     * The interface entry point returns Object, so callers must cast the result to
     * SyariaFrontViewModel.
     */
    @Override
    public Object b() {
        return newViewModel();
    }

}
