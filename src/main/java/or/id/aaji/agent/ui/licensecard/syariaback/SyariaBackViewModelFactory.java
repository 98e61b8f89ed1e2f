package or.id.aaji.agent.ui.licensecard.syariaback;

import b.b.g;
import javax.a.a_2;

import core.mvvm.base.util.rx.scheduler.SchedulerProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;

/**
 * Builds SyariaBackViewModel from its module and four providers.
 */
public final class SyariaBackViewModelFactory implements b.b.c_2 {

    private SyariaBackViewModelModule module;
    private a_2<SessionStorage> preferencesHelperProvider;
    private a_2<ApiService> apiHelperProvider;
    private a_2<PreferenceStorage> hawkHelperProvider;
    private a_2<SchedulerProvider> schedulerProviderProvider;

    public static SyariaBackViewModel create(SyariaBackViewModelModule module,
                                             a_2<SessionStorage> preferencesHelperProvider,
                                             a_2<ApiService> apiHelperProvider,
                                             a_2<PreferenceStorage> hawkHelperProvider,
                                             a_2<SchedulerProvider> schedulerProviderProvider) {

        // Each provider is asked once per call, so every view model gets the values current at
        // that moment.
        return proxyProvideViewModel(module,
                preferencesHelperProvider.b(),
                apiHelperProvider.b(),
                hawkHelperProvider.b(),
                schedulerProviderProvider.b());
    }

    public static SyariaBackViewModel proxyProvideViewModel(SyariaBackViewModelModule instance,
                                                       SessionStorage preferencesHelper,
                                                       ApiService apiHelper,
                                                       PreferenceStorage hawkHelper,
                                                       SchedulerProvider schedulerProvider) {

        // The module's result passes through g.a with this message before it is returned.
        return g.a(instance.provideViewModel(preferencesHelper, apiHelper, hawkHelper, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public SyariaBackViewModel createViewModel() {
        return this.create(this.module, this.preferencesHelperProvider,
                this.apiHelperProvider, this.hawkHelperProvider, this.schedulerProviderProvider);
    }

    @Override
    public Object b() {
        // Each call builds a new view model. Nothing is cached.
        return createViewModel();
    }
}
