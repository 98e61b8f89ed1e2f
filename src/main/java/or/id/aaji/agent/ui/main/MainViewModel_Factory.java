package or.id.aaji.agent.ui.main;

import app.core.arch.mvvm.util.rx.SchedulerProvider;
import b.b.g;
import javax.a.a_2;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.api.ApiService;

public final class MainViewModel_Factory implements b.b.c_2 {

    private MainViewModelModule module;

    private a_2<SessionStorage> preferencesHelperProvider;
    private a_2<ApiService> apiHelperProvider;
    private a_2<PreferenceStorage> hawkHelperProvider;
    private a_2<SchedulerProvider> schedulerProviderProvider;

    /**
     * Calls b() on every provider on each call, then passes the results on in the module's
     * parameter order.
     */
    public static MainViewModel getMainViewModel(MainViewModelModule module, a_2<SessionStorage> preferencesHelperProvider, a_2<ApiService> apiHelperProvider, a_2<PreferenceStorage> hawkHelperProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
        return provideMainViewModel(module, preferencesHelperProvider.b(), apiHelperProvider.b(), hawkHelperProvider.b(), schedulerProviderProvider.b());
    }

    public static MainViewModel provideMainViewModel(MainViewModelModule instance, SessionStorage preferencesHelper, ApiService apiHelper, PreferenceStorage hawkHelper, SchedulerProvider schedulerProvider) {
        // The module's result goes through g.a with this message before it is returned.
        return g.a(instance.provideMainViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MainViewModel newMainViewModel() {
        return getMainViewModel(module, preferencesHelperProvider, apiHelperProvider, hawkHelperProvider, schedulerProviderProvider);
    }

    /**
     * The interface method returns Object, so callers cast the result to MainViewModel.
     */
    @Override
    public Object b() {
        return newMainViewModel();
    }

}
