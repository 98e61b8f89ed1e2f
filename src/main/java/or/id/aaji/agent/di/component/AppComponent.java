/*
 * Builds and holds the app's object graph. A root component is made once from an Application and
 * keeps lazily created shared objects: the context, session storage, API headers, API service and
 * preference storage. It gives the app a class-keyed activity injector through inject(MvvmApp).
 * Each of ten activity classes maps to a provider of a fresh subcomponent builder, which is seeded
 * with the activity, builds a subcomponent, and sets a new view model (plus any adapter, layout
 * manager or fragment injector) on it. The registration and e-license subcomponents repeat this
 * one level down for their fragments. The inner classes are non-static, so every level reads the
 * root's fields, and initialize must fill those fields in dependency order before any injection
 * runs.
 */
package or.id.aaji.agent.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import or.id.aaji.agent.AppInjector;
import or.id.aaji.agent.MvvmApp;
import or.id.aaji.agent.api.ApiHeaders;
import or.id.aaji.agent.api.ApiHeadersProvider;
import or.id.aaji.agent.api.ApiService;
import or.id.aaji.agent.api.ApiServiceImpl;
import or.id.aaji.agent.api.ApiServiceProvider;
import or.id.aaji.agent.api.PublicApiHeaderProvider;
import or.id.aaji.agent.prefs.SessionPrefsFactory;
import or.id.aaji.agent.prefs.SessionStorage;
import or.id.aaji.agent.storage.PreferenceStorage;
import or.id.aaji.agent.storage.StorageProvider;
import or.id.aaji.agent.di.builder.BindDetailCertificationActivity;
import or.id.aaji.agent.di.builder.BindELicenseActivity;
import or.id.aaji.agent.di.builder.BindHistoryCPDActivity;
import or.id.aaji.agent.di.builder.BindLoginActivity;
import or.id.aaji.agent.di.builder.BindMainActivity;
import or.id.aaji.agent.di.builder.BindPdfActivity;
import or.id.aaji.agent.di.builder.BindProfileActivity;
import or.id.aaji.agent.di.builder.BindRegistrationActivity;
import or.id.aaji.agent.di.builder.BindSelectCompanyActivity;
import or.id.aaji.agent.di.builder.BindSplashActivity;
import or.id.aaji.agent.di.module.AppModule;
import or.id.aaji.agent.di.module.BindApiFactory;
import or.id.aaji.agent.di.module.BindDataSourceFactory;
import or.id.aaji.agent.di.module.BindRepositoryFactory;
import or.id.aaji.agent.di.module.ProvideAuthConfigFactory;
import or.id.aaji.agent.di.module.ProvideContextFactory;
import or.id.aaji.agent.di.module.ProvideFactoryFactory;
import or.id.aaji.agent.di.module.ProvideKeyFactory;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationActivity;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationActivityInjector;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationModule;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationViewModel;
import or.id.aaji.agent.ui.detailcertification.DetailCertificationViewModel_Factory;
import or.id.aaji.agent.ui.elicense.ELicenseActivity;
import or.id.aaji.agent.ui.elicense.ELicenseActivityInjector;
import or.id.aaji.agent.ui.elicense.ELicenseModule;
import or.id.aaji.agent.ui.elicense.ELicensePagerAdapter;
import or.id.aaji.agent.ui.elicense.ELicensePagerAdapter_Factory;
import or.id.aaji.agent.ui.elicense.ELicenseViewModel;
import or.id.aaji.agent.ui.elicense.ELicenseViewModel_Factory;
import or.id.aaji.agent.ui.historycpd.AdapterProvider;
import or.id.aaji.agent.ui.historycpd.HistoryCPDActivity;
import or.id.aaji.agent.ui.historycpd.HistoryCPDActivityInjector;
import or.id.aaji.agent.ui.historycpd.HistoryCPDModule;
import or.id.aaji.agent.ui.historycpd.HistoryCPDViewModel;
import or.id.aaji.agent.ui.historycpd.HistoryCPDViewModelProvider;
import or.id.aaji.agent.ui.historycpd.LayoutManagerProvider;
import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackSubcomponents;
import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackFragment;
import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackFragmentInjector;
import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackModule;
import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackViewModel;
import or.id.aaji.agent.ui.licensecard.conventionalback.ConventionalBackViewModelFactory;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontSubcomponents;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontFragment;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontFragmentInjector;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontModule;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontViewModel;
import or.id.aaji.agent.ui.licensecard.conventionalfront.ConventionalFrontViewModelFactory;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontFragment;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontFragmentInjector;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontFragmentModule;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontViewModel;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontViewModelFactory;
import or.id.aaji.agent.ui.licensecard.conventionallimitedfront.ConventionalLimitedFrontViewModelModule;
import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackFragmentModule;
import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackFragment;
import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackFragmentInjector;
import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackViewModel;
import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackViewModelFactory;
import or.id.aaji.agent.ui.licensecard.syariaback.SyariaBackViewModelModule;
import or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontFragment;
import or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontMembersInjector;
import or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontViewModel;
import or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontViewModelModule;
import or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontViewModel_Factory;
import or.id.aaji.agent.ui.login.LoginActivity;
import or.id.aaji.agent.ui.login.LoginActivityMembersInjector;
import or.id.aaji.agent.ui.login.LoginViewModel;
import or.id.aaji.agent.ui.login.LoginViewModelModule;
import or.id.aaji.agent.ui.login.LoginViewModel_Factory;
import or.id.aaji.agent.ui.main.MainActivity;
import or.id.aaji.agent.ui.main.MainActivityMembersInjector;
import or.id.aaji.agent.ui.main.MainViewModel;
import or.id.aaji.agent.ui.main.MainViewModelModule;
import or.id.aaji.agent.ui.main.MainViewModel_Factory;
import or.id.aaji.agent.ui.pdf.PdfActivity;
import or.id.aaji.agent.ui.pdf.PdfActivityMembersInjector;
import or.id.aaji.agent.ui.pdf.PdfViewModel;
import or.id.aaji.agent.ui.pdf.PdfViewModelFactory;
import or.id.aaji.agent.ui.pdf.PdfViewModelProvider;
import or.id.aaji.agent.ui.profile.ProfileActivity;
import or.id.aaji.agent.ui.profile.ProfileActivityMembersInjector;
import or.id.aaji.agent.ui.profile.ProfileViewModel;
import or.id.aaji.agent.ui.profile.ProfileViewModelFactory;
import or.id.aaji.agent.ui.profile.ProfileViewModelProvider;
import app.agent.ui.registration.RegistrationActivity;
import app.agent.ui.registration.RegistrationActivityInjector;
import app.agent.ui.registration.RegistrationViewModel;
import app.agent.ui.registration.RegistrationViewModelProvider;
import app.agent.ui.registration.RegistrationViewModel_Factory;
import app.agent.ui.registration.formimage.FormImageFragmentModule;
import app.agent.ui.registration.formimage.FormImageFragment;
import app.agent.ui.registration.formimage.FormImageFragmentInjector;
import app.agent.ui.registration.formimage.FormImageViewModel;
import app.agent.ui.registration.formimage.FormImageViewModelProvider;
import app.agent.ui.registration.formimage.FormImageViewModel_Factory;
import app.agent.ui.registration.formotherinformation.FormOtherInformationFragmentModule;
import app.agent.ui.registration.formotherinformation.FormOtherInformationFragment;
import app.agent.ui.registration.formotherinformation.FormOtherInformationFragmentInjector;
import app.agent.ui.registration.formotherinformation.FormOtherInformationViewModel;
import app.agent.ui.registration.formotherinformation.FormOtherInformationViewModelProvider;
import app.agent.ui.registration.formotherinformation.FormOtherInformationViewModel_Factory;
import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataModule;
import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataFragment;
import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataViewModel;
import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataViewModelFactory;
import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataViewModelInjector;
import or.id.aaji.agent.ui.registration.formpersonaldata.FormPersonalDataViewModel_Factory;
import or.id.aaji.agent.ui.registration.review.ReviewModule;
import or.id.aaji.agent.ui.registration.review.ReviewFragment;
import or.id.aaji.agent.ui.registration.review.ReviewViewModel;
import or.id.aaji.agent.ui.registration.review.ReviewViewModelFactory;
import or.id.aaji.agent.ui.registration.review.ReviewViewModelInjector;
import or.id.aaji.agent.ui.registration.review.ReviewViewModel_Factory;
import or.id.aaji.agent.ui.selectcompany.ProvideAdapterFactory;
import or.id.aaji.agent.ui.selectcompany.ProvideLayoutManagerFactory;
import or.id.aaji.agent.ui.selectcompany.ProvideViewModelFactory;
import or.id.aaji.agent.ui.selectcompany.SelectCompanyActivity;
import or.id.aaji.agent.ui.selectcompany.SelectCompanyInjector;
import or.id.aaji.agent.ui.selectcompany.SelectCompanyModule;
import or.id.aaji.agent.ui.selectcompany.SelectCompanyViewModel;
import or.id.aaji.agent.ui.splash.ProvideSplashViewModelFactory;
import or.id.aaji.agent.ui.splash.SplashActivity;
import or.id.aaji.agent.ui.splash.SplashActivityInjector;
import or.id.aaji.agent.ui.splash.SplashModule;
import or.id.aaji.agent.ui.splash.SplashViewModel;

/**
 * The constructor is private, so the only way to get an instance is builder() followed by
 * Builder.build, which first checks that an Application was supplied; after that, inject(MvvmApp)
 * is the only public operation besides those inherited from MvvmAppComponent.
 */
public final class AppComponent implements MvvmAppComponent {
  /**
   * Yields the Application given to the Builder; within this class it feeds only contextProvider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized, so every consumer in this component sees one Context derived from the Application.
   */
  private Provider<Context> contextProvider;

  /**
   * Not wrapped in DoubleCheck; its only reader is sessionStorageProvider, so it has to be
   * assigned before that field.
   */
  private SessionPrefsFactory sessionPrefsFactory;

  /**
   * One session storage per component, read by every view model factory below through
   * AppComponent.this, so all screens share its state.
   */
  private Provider<SessionStorage> sessionStorageProvider;

  /**
   * Key source taken from the module and read by both the public and the protected header
   * providers, so it is assigned before either.
   */
  private ProvideKeyFactory keyFactory;

  /**
   * Public header source built from keyFactory; its only reader is apiHeadersProvider.
   */
  private PublicApiHeaderProvider publicApiHeaderProvider;

  /**
   * Memoized header for protected calls, built from keyFactory and sessionStorageProvider; both
   * must be assigned before it.
   */
  private Provider<ApiHeaders.ProtectedApiHeader> protectedApiHeaderProvider;

  /**
   * Memoized ApiHeaders that combines the public and protected header sources; the service
   * implementation is built from it.
   */
  private Provider<ApiHeaders> apiHeadersProvider;

  /**
   * Memoized concrete service, built from apiHeadersProvider; nothing outside initialize reads it
   * directly.
   */
  private Provider<ApiServiceImpl> apiServiceImplProvider;

  /**
   * The ApiService every view model receives; it is bound from apiServiceImplProvider and
   * memoized, so every screen of this component gets the same service object.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Memoized preference storage shared by every view model; it is built once, from the module and
   * StorageProvider.getInstance().
   */
  private Provider<PreferenceStorage> preferenceStorageProvider;

  /**
   * This and the nine fields below are not memoized: each get returns a brand-new builder, so
   * every activity injection builds its own subcomponent and therefore its own view model.
   */
  private Provider<BindSplashActivity.SplashActivitySubcomponent.Builder> splashBuilderProvider;

  private Provider<BindLoginActivity.LoginActivitySubcomponent.Builder> loginBuilderProvider;

  private Provider<BindSelectCompanyActivity.SelectCompanyActivitySubcomponent.Builder> selectCompanyBuilderProvider;

  private Provider<BindMainActivity.MainActivitySubcomponent.Builder> mainBuilderProvider;

  /**
   * The e-license subcomponent it yields also supplies a fragment injector for the five license
   * card fragments.
   */
  private Provider<BindELicenseActivity.ELicenseActivitySubcomponent.Builder> eLicenseBuilderProvider;

  private Provider<BindHistoryCPDActivity.HistoryCPDActivitySubcomponent.Builder> historyCpdBuilderProvider;

  private Provider<BindProfileActivity.ProfileActivitySubcomponent.Builder> profileBuilderProvider;

  private Provider<BindDetailCertificationActivity.DetailCertificationActivitySubcomponent.Builder> detailCertificationBuilderProvider;

  private Provider<BindPdfActivity.PdfActivitySubcomponent.Builder> pdfBuilderProvider;

  /**
   * The registration subcomponent it yields also supplies a fragment injector for the four
   * registration form fragments.
   */
  private Provider<BindRegistrationActivity.RegistrationActivitySubcomponent.Builder> registrationBuilderProvider;

  /**
   * Kept beyond initialize because every subcomponent passes it to
   * ProvideFactoryFactory.provideFactory each time it builds a view model; it is always the
   * AppModule the Builder created.
   */
  private AppModule appModule;

  /**
   * Only Builder.build calls this, and only after the Application has been checked, so initialize
   * never sees a missing Application.
   */
  private AppComponent(Builder builder) {
    // Copied before initialize runs; initialize reads builder.appModule itself, which is the same
    // object, so the providers and the field share one module.
    this.appModule = builder.appModule;
    initialize(builder);

  }

  /**
   * Returns an empty Builder; application(...) must be called before build(), or build throws.
   */
  public static MvvmAppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fills every provider field. The ten builder providers come first and depend on nothing. The
   * remaining steps must keep their order because each create call takes providers assigned above
   * it; moving one earlier would hand a null provider to its consumer and fail on the first get.
   */
  private void initialize(final Builder builder) {
    // An anonymous Provider can create SplashSubcomponentBuilder directly because that builder is
    // an inner class of this instance; the builder is created only when the injector asks for it,
    // not here.
    this.splashBuilderProvider = new Provider<BindSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashSubcomponentBuilder();
      }
    };
    // Same deferred pattern: the login builder and its subcomponent exist only while a
    // LoginActivity is being injected.
    this.loginBuilderProvider = new Provider<BindLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public BindLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginSubcomponentBuilder();
      }
    };
    // The select-company builder made here later captures the seeded activity for the layout
    // manager.
    this.selectCompanyBuilderProvider = new Provider<BindSelectCompanyActivity.SelectCompanyActivitySubcomponent.Builder>() {
      @Override
      public BindSelectCompanyActivity.SelectCompanyActivitySubcomponent.Builder get() {
        return new SelectCompanySubcomponentBuilder();
      }
    };
    this.mainBuilderProvider = new Provider<BindMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public BindMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainSubcomponentBuilder();
      }
    };
    // The e-license builder made here leads to a subcomponent that owns its own fragment builder
    // providers.
    this.eLicenseBuilderProvider = new Provider<BindELicenseActivity.ELicenseActivitySubcomponent.Builder>() {
      @Override
      public BindELicenseActivity.ELicenseActivitySubcomponent.Builder get() {
        return new ELicenseSubcomponentBuilder();
      }
    };
    // The history builder made here later captures the seeded activity for the layout manager.
    this.historyCpdBuilderProvider = new Provider<BindHistoryCPDActivity.HistoryCPDActivitySubcomponent.Builder>() {
      @Override
      public BindHistoryCPDActivity.HistoryCPDActivitySubcomponent.Builder get() {
        return new HistoryCpdSubcomponentBuilder();
      }
    };
    this.profileBuilderProvider = new Provider<BindProfileActivity.ProfileActivitySubcomponent.Builder>() {
      @Override
      public BindProfileActivity.ProfileActivitySubcomponent.Builder get() {
        return new ProfileSubcomponentBuilder();
      }
    };
    this.detailCertificationBuilderProvider = new Provider<BindDetailCertificationActivity.DetailCertificationActivitySubcomponent.Builder>() {
      @Override
      public BindDetailCertificationActivity.DetailCertificationActivitySubcomponent.Builder get() {
        return new DetailCertificationSubcomponentBuilder();
      }
    };
    this.pdfBuilderProvider = new Provider<BindPdfActivity.PdfActivitySubcomponent.Builder>() {
      @Override
      public BindPdfActivity.PdfActivitySubcomponent.Builder get() {
        return new PdfSubcomponentBuilder();
      }
    };
    // The registration builder made here leads to a subcomponent that owns four fragment builder
    // providers.
    this.registrationBuilderProvider = new Provider<BindRegistrationActivity.RegistrationActivitySubcomponent.Builder>() {
      @Override
      public BindRegistrationActivity.RegistrationActivitySubcomponent.Builder get() {
        return new RegistrationSubcomponentBuilder();
      }
    };
    // Wraps the Application, already null-checked by setApplication, as a Provider so the context
    // factory can take it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck caches the first result and returns it on every later get, so the module is
    // asked for a Context only once per component.
    this.contextProvider =
        DoubleCheck.provider(ProvideContextFactory.create(builder.appModule, applicationProvider));
    // Depends on contextProvider, which is assigned on the line above.
    this.sessionPrefsFactory = SessionPrefsFactory.create(contextProvider);
    // Memoized so every view model shares one session storage; it needs sessionPrefsFactory, and
    // through it the Context, to be in place already.
    this.sessionStorageProvider =
        DoubleCheck.provider(
            BindRepositoryFactory.create(builder.appModule, sessionPrefsFactory));
    // Assigned before both header providers, which take it as input.
    this.keyFactory = ProvideKeyFactory.create(builder.appModule);
    // Not memoized; its only consumer is the memoized apiHeadersProvider.
    this.publicApiHeaderProvider = PublicApiHeaderProvider.create(keyFactory);
    // Needs both keyFactory and sessionStorageProvider, so it has to come after both; memoizing it
    // keeps one protected header object per component.
    this.protectedApiHeaderProvider =
        DoubleCheck.provider(
            ProvideAuthConfigFactory.create(
                builder.appModule, keyFactory, sessionStorageProvider));
    // Combines the two header sources into one memoized ApiHeaders; both inputs are assigned
    // above.
    this.apiHeadersProvider =
        DoubleCheck.provider(
            ApiHeadersProvider.create(publicApiHeaderProvider, protectedApiHeaderProvider));
    // The concrete service depends only on the combined headers and is created on the first get,
    // not here.
    this.apiServiceImplProvider =
        DoubleCheck.provider(ApiServiceProvider.create(apiHeadersProvider));
    // Binds the ApiService interface to the memoized implementation; since both layers are
    // memoized, every get returns the same service object.
    this.apiServiceProvider =
        DoubleCheck.provider(
            BindApiFactory.create(builder.appModule, apiServiceImplProvider));
    // StorageProvider.getInstance() runs once, while the component is being built, and its result
    // goes to the module; the DoubleCheck wrapper then makes one PreferenceStorage that every
    // screen shares.
    this.preferenceStorageProvider =
        DoubleCheck.provider(
            BindDataSourceFactory.create(builder.appModule, StorageProvider.getInstance()));
  }

  /**
   * Builds a new map on each call, sized for its ten entries and keyed by activity class. Each
   * value is cast to a raw Provider because a provider of a specific builder type is not a
   * Provider<AndroidInjector.Factory<?>> under Java's invariant generics, even though each builder
   * is such a factory. An activity whose class is not a key cannot be injected through the
   * injector built from this map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfActivityInjectors() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
        .put(SplashActivity.class, (Provider) splashBuilderProvider)
        .put(LoginActivity.class, (Provider) loginBuilderProvider)
        .put(SelectCompanyActivity.class, (Provider) selectCompanyBuilderProvider)
        .put(MainActivity.class, (Provider) mainBuilderProvider)
        .put(ELicenseActivity.class, (Provider) eLicenseBuilderProvider)
        .put(HistoryCPDActivity.class, (Provider) historyCpdBuilderProvider)
        .put(ProfileActivity.class, (Provider) profileBuilderProvider)
        .put(DetailCertificationActivity.class, (Provider) detailCertificationBuilderProvider)
        .put(PdfActivity.class, (Provider) pdfBuilderProvider)
        .put(RegistrationActivity.class, (Provider) registrationBuilderProvider)
        .build();
  }

  /**
   * Its only effect is to give the app a dispatching activity injector; no other member of MvvmApp
   * is set. It returns the same instance it received.
   */
  private MvvmApp injectMvvmApp(MvvmApp instance) {
    AppInjector.setActivityInjector(instance, androidInjector());
    return instance;
  }

  /**
   * Each call builds a new map and a new DispatchingAndroidInjector. The second map is empty, so
   * lookups are answered only by the class-keyed activity map.
   */
  private DispatchingAndroidInjector<Activity> androidInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfActivityInjectors(), Collections.emptyMap());
  }

  /**
   * The activity injector reaches the app only through this call, so it has to run before any of
   * the ten activities is injected.
   */
  @Override
  public void inject(MvvmApp app) {
    injectMvvmApp(app);
  }

  /**
   * Collects the Application for the root component. AppModule has no setter, so build always
   * supplies a new default module.
   */
  private static final class Builder implements MvvmAppComponent.Builder {
    /**
     * Stays null until setApplication is called; build refuses to continue while it is null.
     */
    private Application application;

    private AppModule appModule;

    /**
     * Interface setter; it delegates to setApplication, so a null Application is rejected at once
     * with a NullPointerException instead of at build time.
     */
    @Override
    public MvvmAppComponent.Builder application(Application application) {
      return setApplication(application);
    }

    @Override
    public MvvmAppComponent build() {
      // No setter writes appModule, so this branch always runs and each component gets a fresh
      // AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming Application when application(...) was never called; a
      // null value cannot get here because setApplication rejects it first.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Hands this builder to the private constructor, which copies the module and runs
      // initialize.
      return new AppComponent(this);
    }

    /**
     * Stores the Application after a null check and returns this builder for chaining; calling it
     * twice keeps the last value.
     */
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * In dagger.android, AndroidInjector.Builder.create(activity) calls seedInstance and then build,
   * so this builder lives only for one injection; every builder below follows the same two steps.
   */
  private final class SplashSubcomponentBuilder extends BindSplashActivity.SplashActivitySubcomponent.Builder {
    /**
     * Has no setter, so build always creates a new SplashModule for the subcomponent.
     */
    private SplashModule splashModule;

    private SplashActivity activity;

    @Override
    public void seedInstance(SplashActivity activity) {
      // A null activity fails here; build then fails only when seedInstance was never called at
      // all.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindSplashActivity.SplashActivitySubcomponent build() {
      // Always true, since nothing else assigns the module; the subcomponent gets a fresh module
      // per injection.
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      // Throws IllegalStateException when no SplashActivity was seeded, so a subcomponent never
      // exists without its activity.
      Preconditions.checkBuilderRequirement(activity, SplashActivity.class);
      return new SplashSubcomponent(this);
    }
  }

  /**
   * Keeps only the module. Nothing it builds needs the activity, so unlike the select-company and
   * history subcomponents it drops the seeded reference.
   */
  private final class SplashSubcomponent implements BindSplashActivity.SplashActivitySubcomponent {
    private SplashModule splashModule;

    private SplashSubcomponent(SplashSubcomponentBuilder builder) {
      // Copies the module the builder defaulted; the builder is not referenced after this.
      this.splashModule = builder.splashModule;
    }

    /**
     * Each call goes back to the factory with the shared session storage, API service and
     * preference storage. Nothing here caches the result, and ProvideFactoryFactory.provideFactory
     * is also called anew on every call.
     */
    private SplashViewModel createViewModel() {
      return ProvideSplashViewModelFactory.provideViewModel(splashModule,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    /**
     * Sets a newly created view model through the activity's static injector helper and returns
     * the same activity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    /**
     * Called once per activity injection through the dispatching injector; each call builds
     * another view model.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Same seed-then-build contract as the splash builder, with LoginViewModelModule as the module
   * that is always defaulted.
   */
  private final class LoginSubcomponentBuilder extends BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginViewModelModule loginViewModelModule;

    private LoginActivity activity;

    @Override
    public void seedInstance(LoginActivity activity) {
      // Rejects null right away; the stored activity is used only for the build check and is not
      // passed to the subcomponent.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindLoginActivity.LoginActivitySubcomponent build() {
      if (loginViewModelModule == null) {
        this.loginViewModelModule = new LoginViewModelModule();
      }
      // Fails with IllegalStateException when seedInstance was skipped.
      Preconditions.checkBuilderRequirement(activity, LoginActivity.class);
      return new LoginSubcomponent(this);
    }
  }

  /**
   * One module field; each inject builds a new login view model from the root's shared objects.
   */
  private final class LoginSubcomponent implements BindLoginActivity.LoginActivitySubcomponent {
    private LoginViewModelModule loginViewModelModule;

    private LoginSubcomponent(LoginSubcomponentBuilder builder) {
      this.loginViewModelModule = builder.loginViewModelModule;
    }

    /**
     * Pulls the three memoized objects from the root, so the login view model shares its session
     * storage, service and preference storage with every other screen; only the module differs
     * from the other screens.
     */
    private LoginViewModel createViewModel() {
      return LoginViewModel_Factory.provideLoginViewModel(loginViewModelModule,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Sets the view model through LoginActivityMembersInjector; no other member is injected into
      // this activity.
      LoginActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  /**
   * Besides the module this builder's activity is used afterwards: it is copied into the
   * subcomponent to build the layout manager.
   */
  private final class SelectCompanySubcomponentBuilder extends BindSelectCompanyActivity.SelectCompanyActivitySubcomponent.Builder {
    private SelectCompanyModule selectCompanyModule;

    private SelectCompanyActivity activity;

    @Override
    public void seedInstance(SelectCompanyActivity activity) {
      // Rejects null; the stored activity is later the context for the LinearLayoutManager.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindSelectCompanyActivity.SelectCompanyActivitySubcomponent build() {
      if (selectCompanyModule == null) {
        this.selectCompanyModule = new SelectCompanyModule();
      }
      // Fails with IllegalStateException when no activity was seeded, which also keeps
      // createLayoutManager from getting a null activity.
      Preconditions.checkBuilderRequirement(activity, SelectCompanyActivity.class);
      return new SelectCompanySubcomponent(this);
    }
  }

  /**
   * Keeps both the module and the seeded activity, since the layout manager needs an activity
   * while the view model and adapter need only the module.
   */
  private final class SelectCompanySubcomponent implements BindSelectCompanyActivity.SelectCompanyActivitySubcomponent {
    private SelectCompanyModule selectCompanyModule;

    private SelectCompanyActivity activity;

    private SelectCompanySubcomponent(SelectCompanySubcomponentBuilder builder) {
      this.selectCompanyModule = builder.selectCompanyModule;
      // The seeded activity, not the argument later given to inject, is what createLayoutManager
      // uses; the two are the same object when injection goes through create(activity).
      this.activity = builder.activity;
    }

    /**
     * Same shared inputs as every other screen; the select-company module is what selects the view
     * model returned.
     */
    private SelectCompanyViewModel createViewModel() {
      return ProvideViewModelFactory.provideViewModel(selectCompanyModule,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    /**
     * Each call builds a new LinearLayoutManager from the module and the seeded activity; a layout
     * manager must not be attached to two lists at once, so a fresh one per injection suits a
     * fresh activity.
     */
    private LinearLayoutManager createLayoutManager() {
      return ProvideLayoutManagerFactory.provideLayoutManager(selectCompanyModule, activity);
    }

    /**
     * Sets three members in this order: view model, adapter, layout manager. Each call makes new
     * objects for all three, so injecting the same activity again replaces every one of them.
     */
    private SelectCompanyActivity injectSelectCompanyActivity(SelectCompanyActivity instance) {
      SelectCompanyInjector.injectViewModel(instance, createViewModel());
      // The adapter comes straight from the module and needs neither the shared root objects nor
      // the activity.
      SelectCompanyInjector.injectAdapter(instance, ProvideAdapterFactory.provideNonNullAdapter(selectCompanyModule));
      SelectCompanyInjector.injectLayoutManager(instance, createLayoutManager());
      return instance;
    }

    @Override
    public void inject(SelectCompanyActivity activity) {
      injectSelectCompanyActivity(activity);
    }
  }

  /**
   * Seeded with the MainActivity; MainViewModelModule is always defaulted because it has no
   * setter.
   */
  private final class MainSubcomponentBuilder extends BindMainActivity.MainActivitySubcomponent.Builder {
    private MainViewModelModule mainViewModelModule;

    private MainActivity activity;

    @Override
    public void seedInstance(MainActivity activity) {
      // Rejects null; the activity is checked in build but not kept by the subcomponent.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindMainActivity.MainActivitySubcomponent build() {
      if (mainViewModelModule == null) {
        this.mainViewModelModule = new MainViewModelModule();
      }
      // Fails with IllegalStateException when seedInstance was never called.
      Preconditions.checkBuilderRequirement(activity, MainActivity.class);
      return new MainSubcomponent(this);
    }
  }

  /**
   * One module field and nothing else; each inject call builds a new main view model.
   */
  private final class MainSubcomponent implements BindMainActivity.MainActivitySubcomponent {
    private MainViewModelModule mainViewModelModule;

    private MainSubcomponent(MainSubcomponentBuilder builder) {
      this.mainViewModelModule = builder.mainViewModelModule;
    }

    /**
     * Reads the three memoized root objects plus a new factory object from the root module; the
     * main module picks the view model type.
     */
    private MainViewModel createViewModel() {
      return MainViewModel_Factory.provideMainViewModel(mainViewModelModule,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Only the view model is set on MainActivity; it goes through MainActivityMembersInjector.
      MainActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Like the select-company builder, it keeps the seeded activity, because the history screen also
   * needs a layout manager.
   */
  private final class HistoryCpdSubcomponentBuilder extends BindHistoryCPDActivity.HistoryCPDActivitySubcomponent.Builder {
    private HistoryCPDModule historyCPDModule;

    private HistoryCPDActivity activity;

    @Override
    public void seedInstance(HistoryCPDActivity activity) {
      // Rejects null; the activity is later the context for the history layout manager.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindHistoryCPDActivity.HistoryCPDActivitySubcomponent build() {
      if (historyCPDModule == null) {
        this.historyCPDModule = new HistoryCPDModule();
      }
      // Fails with IllegalStateException when no activity was seeded, so the layout manager always
      // receives one.
      Preconditions.checkBuilderRequirement(activity, HistoryCPDActivity.class);
      return new HistoryCpdSubcomponent(this);
    }
  }

  /**
   * Holds the module and the seeded activity; the activity is needed only by createLayoutManager.
   */
  private final class HistoryCpdSubcomponent implements BindHistoryCPDActivity.HistoryCPDActivitySubcomponent {
    private HistoryCPDModule historyCPDModule;

    private HistoryCPDActivity activity;

    private HistoryCpdSubcomponent(HistoryCpdSubcomponentBuilder builder) {
      this.historyCPDModule = builder.historyCPDModule;
      // The activity stored here is the one from seedInstance, which create() also passes to
      // inject.
      this.activity = builder.activity;
    }

    /**
     * Uses HistoryCPDViewModelProvider with the history module and the shared root objects; a new
     * view model is made per injection.
     */
    private HistoryCPDViewModel createViewModel() {
      return HistoryCPDViewModelProvider.provideViewModel(historyCPDModule,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    /**
     * A new LinearLayoutManager per call, built from the history module and the seeded activity.
     */
    private LinearLayoutManager createLayoutManager() {
      return LayoutManagerProvider.provideLayoutManager(historyCPDModule, activity);
    }

    /**
     * Sets the view model, then the adapter, then the layout manager; all three are new on each
     * call, so repeated injection replaces them.
     */
    private HistoryCPDActivity injectHistoryCPDActivity(HistoryCPDActivity instance) {
      HistoryCPDActivityInjector.injectViewModel(instance, createViewModel());
      // The adapter is taken from the module alone and set as the activity's CPD adapter.
      HistoryCPDActivityInjector.injectCpdAdapter(instance, AdapterProvider.provideNonNullAdapter(historyCPDModule));
      // This injector helper names the layout-manager setter setLayoutManager; it receives the
      // manager tied to the seeded activity.
      HistoryCPDActivityInjector.setLayoutManager(instance, createLayoutManager());
      return instance;
    }

    @Override
    public void inject(HistoryCPDActivity activity) {
      injectHistoryCPDActivity(activity);
    }
  }

  /**
   * Here the object defaulted in build is a ProfileViewModelFactory, used in place of a module
   * class.
   */
  private final class ProfileSubcomponentBuilder extends BindProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileViewModelFactory profileViewModelFactory;

    private ProfileActivity activity;

    @Override
    public void seedInstance(ProfileActivity activity) {
      // Rejects null; the activity is checked in build and then dropped.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindProfileActivity.ProfileActivitySubcomponent build() {
      if (profileViewModelFactory == null) {
        this.profileViewModelFactory = new ProfileViewModelFactory();
      }
      // Fails with IllegalStateException when no ProfileActivity was seeded.
      Preconditions.checkBuilderRequirement(activity, ProfileActivity.class);
      return new ProfileSubcomponent(this);
    }
  }

  /**
   * Keeps only the ProfileViewModelFactory object; each inject builds a new profile view model
   * from it.
   */
  private final class ProfileSubcomponent implements BindProfileActivity.ProfileActivitySubcomponent {
    private ProfileViewModelFactory profileViewModelFactory;

    private ProfileSubcomponent(ProfileSubcomponentBuilder builder) {
      this.profileViewModelFactory = builder.profileViewModelFactory;
    }

    /**
     * Passes the ProfileViewModelFactory object as the first argument to
     * ProfileViewModelProvider.provideInstance, together with the shared root objects.
     */
    private ProfileViewModel createViewModel() {
      return ProfileViewModelProvider.provideInstance(profileViewModelFactory,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Sets only the view model on ProfileActivity.
      ProfileActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }
  }

  /**
   * Seed-then-build builder with DetailCertificationModule defaulted in build.
   */
  private final class DetailCertificationSubcomponentBuilder extends BindDetailCertificationActivity.DetailCertificationActivitySubcomponent.Builder {
    private DetailCertificationModule detailCertificationModule;

    private DetailCertificationActivity activity;

    @Override
    public void seedInstance(DetailCertificationActivity activity) {
      // Rejects null; the activity is checked in build but not kept.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindDetailCertificationActivity.DetailCertificationActivitySubcomponent build() {
      if (detailCertificationModule == null) {
        this.detailCertificationModule = new DetailCertificationModule();
      }
      // Fails with IllegalStateException when no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, DetailCertificationActivity.class);
      return new DetailCertificationSubcomponent(this);
    }
  }

  /**
   * Keeps only the module; the detail view model is the only member it injects.
   */
  private final class DetailCertificationSubcomponent implements BindDetailCertificationActivity.DetailCertificationActivitySubcomponent {
    private DetailCertificationModule detailCertificationModule;

    private DetailCertificationSubcomponent(DetailCertificationSubcomponentBuilder builder) {
      this.detailCertificationModule = builder.detailCertificationModule;
    }

    /**
     * The detail-certification module and the shared root objects produce a new view model per
     * call.
     */
    private DetailCertificationViewModel createViewModel() {
      return DetailCertificationViewModel_Factory.provideViewModel(detailCertificationModule,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    private DetailCertificationActivity injectDetailCertificationActivity(
        DetailCertificationActivity instance) {
      // Sets the view model through DetailCertificationActivityInjector and returns the same
      // activity.
      DetailCertificationActivityInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    @Override
    public void inject(DetailCertificationActivity activity) {
      injectDetailCertificationActivity(activity);
    }
  }

  /**
   * As with the profile builder, the defaulted object is a PdfViewModelFactory rather than a
   * module class.
   */
  private final class PdfSubcomponentBuilder extends BindPdfActivity.PdfActivitySubcomponent.Builder {
    private PdfViewModelFactory pdfViewModelFactory;

    private PdfActivity activity;

    @Override
    public void seedInstance(PdfActivity activity) {
      // Rejects null; the activity is checked in build and then dropped.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindPdfActivity.PdfActivitySubcomponent build() {
      if (pdfViewModelFactory == null) {
        this.pdfViewModelFactory = new PdfViewModelFactory();
      }
      // Fails with IllegalStateException when no PdfActivity was seeded.
      Preconditions.checkBuilderRequirement(activity, PdfActivity.class);
      return new PdfSubcomponent(this);
    }
  }

  /**
   * Keeps only the PdfViewModelFactory object; each inject makes a new PDF view model.
   */
  private final class PdfSubcomponent implements BindPdfActivity.PdfActivitySubcomponent {
    private PdfViewModelFactory pdfViewModelFactory;

    private PdfSubcomponent(PdfSubcomponentBuilder builder) {
      this.pdfViewModelFactory = builder.pdfViewModelFactory;
    }

    private PdfViewModel createViewModel() {
      // PdfViewModelProvider.provideInstance takes the PdfViewModelFactory object first, then the
      // shared root objects.
      return PdfViewModelProvider.provideInstance(pdfViewModelFactory,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    private PdfActivity injectPdfActivity(PdfActivity instance) {
      // Only the view model is set on PdfActivity.
      PdfActivityMembersInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    @Override
    public void inject(PdfActivity activity) {
      injectPdfActivity(activity);
    }
  }

  /**
   * Here the defaulted object is a RegistrationViewModelProvider instance, later handed to
   * RegistrationViewModel_Factory.
   */
  private final class RegistrationSubcomponentBuilder extends BindRegistrationActivity.RegistrationActivitySubcomponent.Builder {
    private RegistrationViewModelProvider registrationViewModelProvider;

    private RegistrationActivity activity;

    @Override
    public void seedInstance(RegistrationActivity activity) {
      // Rejects null; the activity is checked in build but not kept by the subcomponent.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindRegistrationActivity.RegistrationActivitySubcomponent build() {
      if (registrationViewModelProvider == null) {
        this.registrationViewModelProvider = new RegistrationViewModelProvider();
      }
      // Fails with IllegalStateException when no RegistrationActivity was seeded.
      Preconditions.checkBuilderRequirement(activity, RegistrationActivity.class);
      return new RegistrationSubcomponent(this);
    }
  }

  /**
   * Registration activity subcomponent that also owns four fragment builder providers. It gives
   * the activity a fragment injector whose map routes the four form fragments to subcomponents
   * nested here. Those nested subcomponents still read the root's shared objects through
   * AppComponent.this.
   */
  private final class RegistrationSubcomponent implements BindRegistrationActivity.RegistrationActivitySubcomponent {
    /**
     * Like the root builder providers, none of these four is memoized; each fragment injection
     * gets a new builder and subcomponent.
     */
    private Provider<FormPersonalDataModule.FormPersonalDataSubcomponent.FormPersonalDataSubcomponentBuilder> formPersonalDataBuilderProvider;

    private Provider<FormOtherInformationFragmentModule.FormOtherInformationFragmentSubcomponent.Builder> formOtherInformationBuilderProvider;

    private Provider<FormImageFragmentModule.FormImageFragmentSubcomponent.Builder> formImageBuilderProvider;

    private Provider<ReviewModule.ReviewSubcomponent.ReviewSubcomponentBuilder> reviewBuilderProvider;

    private RegistrationViewModelProvider registrationViewModelProvider;

    private RegistrationSubcomponent(RegistrationSubcomponentBuilder builder) {
      // initialize only fills the four fragment builder providers and does not read this field.
      this.registrationViewModelProvider = builder.registrationViewModelProvider;
      // Must run in the constructor, because fragmentInjector reads the four provider fields and
      // inject can only be reached on a constructed subcomponent.
      initialize(builder);

    }

    /**
     * RegistrationViewModelProvider is the first argument; the session storage, service and
     * preference storage are the root's memoized objects.
     */
    private RegistrationViewModel createViewModel() {
      return RegistrationViewModel_Factory.provideViewModel(registrationViewModelProvider,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    /**
     * Each anonymous Provider creates its builder only when the fragment injector looks the
     * fragment class up; the builders are inner classes, so they can reach this subcomponent and
     * the root.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationSubcomponentBuilder builder) {
      this.formPersonalDataBuilderProvider = new Provider<FormPersonalDataModule.FormPersonalDataSubcomponent.FormPersonalDataSubcomponentBuilder>() {
        @Override
        public FormPersonalDataModule.FormPersonalDataSubcomponent.FormPersonalDataSubcomponentBuilder get() {
          return new FormPersonalDataSubcomponentBuilder();
        }
      };
      this.formOtherInformationBuilderProvider = new Provider<FormOtherInformationFragmentModule.FormOtherInformationFragmentSubcomponent.Builder>() {
        @Override
        public FormOtherInformationFragmentModule.FormOtherInformationFragmentSubcomponent.Builder get() {
          return new FormOtherInformationSubcomponentBuilder();
        }
      };
      this.formImageBuilderProvider = new Provider<FormImageFragmentModule.FormImageFragmentSubcomponent.Builder>() {
        @Override
        public FormImageFragmentModule.FormImageFragmentSubcomponent.Builder get() {
          return new FormImageSubcomponentBuilder();
        }
      };
      this.reviewBuilderProvider = new Provider<ReviewModule.ReviewSubcomponent.ReviewSubcomponentBuilder>() {
        @Override
        public ReviewModule.ReviewSubcomponent.ReviewSubcomponentBuilder get() {
          return new ReviewSubcomponentBuilder();
        }
      };
    }

    /**
     * Rebuilt on each call with capacity 14: the root's ten activity entries, the same provider
     * objects as in the root map, plus four fragment entries. Fragment lookups key on the
     * fragment's class, so only the last four entries can match them.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfActivityInjectors() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
          .put(SplashActivity.class, (Provider) AppComponent.this.splashBuilderProvider)
          .put(LoginActivity.class, (Provider) AppComponent.this.loginBuilderProvider)
          .put(SelectCompanyActivity.class, (Provider) AppComponent.this.selectCompanyBuilderProvider)
          .put(MainActivity.class, (Provider) AppComponent.this.mainBuilderProvider)
          .put(ELicenseActivity.class, (Provider) AppComponent.this.eLicenseBuilderProvider)
          .put(HistoryCPDActivity.class, (Provider) AppComponent.this.historyCpdBuilderProvider)
          .put(ProfileActivity.class, (Provider) AppComponent.this.profileBuilderProvider)
          .put(DetailCertificationActivity.class, (Provider) AppComponent.this.detailCertificationBuilderProvider)
          .put(PdfActivity.class, (Provider) AppComponent.this.pdfBuilderProvider)
          .put(RegistrationActivity.class, (Provider) AppComponent.this.registrationBuilderProvider)
          .put(FormPersonalDataFragment.class, (Provider) formPersonalDataBuilderProvider)
          .put(FormOtherInformationFragment.class, (Provider) formOtherInformationBuilderProvider)
          .put(FormImageFragment.class, (Provider) formImageBuilderProvider)
          .put(ReviewFragment.class, (Provider) reviewBuilderProvider)
          .build();
    }

    /**
     * Sets the view model first, then the fragment injector; the four form fragments' injector
     * reaches the activity only through this step.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      RegistrationActivityInjector.injectViewModel(instance, createViewModel());
      // A new injector is built for every activity injection, so each RegistrationActivity gets
      // its own instance.
      RegistrationActivityInjector.injectDispatchingAndroidInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Types the injector for support Fragments over the 14-entry map; the second map is empty, so
     * class keys alone decide which subcomponent handles a fragment.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfActivityInjectors(), Collections.emptyMap());
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    /**
     * Fragment-level builder: seeded with the personal-data fragment, it always defaults a new
     * FormPersonalDataViewModelFactory.
     */
    private final class FormPersonalDataSubcomponentBuilder extends FormPersonalDataModule.FormPersonalDataSubcomponent.FormPersonalDataSubcomponentBuilder {
      private FormPersonalDataViewModelFactory formPersonalDataViewModelFactory;

      private FormPersonalDataFragment fragment;

      @Override
      public void seedInstance(FormPersonalDataFragment fragment) {
        // Rejects null; the fragment is checked in build and then dropped.
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FormPersonalDataModule.FormPersonalDataSubcomponent build() {
        if (formPersonalDataViewModelFactory == null) {
          this.formPersonalDataViewModelFactory = new FormPersonalDataViewModelFactory();
        }
        // Throws IllegalStateException when no FormPersonalDataFragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, FormPersonalDataFragment.class);
        return new FormPersonalDataSubcomponent(this);
      }
    }

    /**
     * Keeps only the FormPersonalDataViewModelFactory object; each fragment injection builds a new
     * view model.
     */
    private final class FormPersonalDataSubcomponent implements FormPersonalDataModule.FormPersonalDataSubcomponent {
      private FormPersonalDataViewModelFactory formPersonalDataViewModelFactory;

      // Qualified: inside this class the simple name is the builder inherited from
      // FormPersonalDataModule.FormPersonalDataSubcomponent.
      private FormPersonalDataSubcomponent(
          RegistrationSubcomponent.FormPersonalDataSubcomponentBuilder builder) {
        // Copies the factory object the builder defaulted.
        this.formPersonalDataViewModelFactory = builder.formPersonalDataViewModelFactory;
      }

      /**
       * Reads the root's shared objects directly through AppComponent.this; nothing from the
       * registration subcomponent is used except its nesting.
       */
      private FormPersonalDataViewModel createViewModel() {
        return FormPersonalDataViewModel_Factory.provideViewModel(formPersonalDataViewModelFactory,
            AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
            AppComponent.this.preferenceStorageProvider.get(),
            ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
      }

      private FormPersonalDataFragment injectFormPersonalDataFragment(
          FormPersonalDataFragment instance) {
        // This fragment's helper is named injectMembers rather than injectViewModel, and it
        // receives only the new view model.
        FormPersonalDataViewModelInjector.injectMembers(instance, createViewModel());
        return instance;
      }

      @Override
      public void inject(FormPersonalDataFragment fragment) {
        injectFormPersonalDataFragment(fragment);
      }
    }

    /**
     * Seeded with the other-information fragment; FormOtherInformationViewModelProvider is always
     * defaulted because it has no setter.
     */
    private final class FormOtherInformationSubcomponentBuilder extends FormOtherInformationFragmentModule.FormOtherInformationFragmentSubcomponent.Builder {
      private FormOtherInformationViewModelProvider formOtherInformationViewModelProvider;

      private FormOtherInformationFragment fragment;

      @Override
      public void seedInstance(FormOtherInformationFragment fragment) {
        // Rejects null; the fragment is used only for the build check.
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FormOtherInformationFragmentModule.FormOtherInformationFragmentSubcomponent build() {
        if (formOtherInformationViewModelProvider == null) {
          this.formOtherInformationViewModelProvider = new FormOtherInformationViewModelProvider();
        }
        // Throws IllegalStateException when the fragment was never seeded.
        Preconditions.checkBuilderRequirement(fragment, FormOtherInformationFragment.class);
        return new FormOtherInformationSubcomponent(this);
      }
    }

    /**
     * One field, the provider object; each inject builds a new view model from it and the shared
     * root objects.
     */
    private final class FormOtherInformationSubcomponent implements FormOtherInformationFragmentModule.FormOtherInformationFragmentSubcomponent {
      private FormOtherInformationViewModelProvider formOtherInformationViewModelProvider;

      private FormOtherInformationSubcomponent(
          FormOtherInformationSubcomponentBuilder builder) {
        this.formOtherInformationViewModelProvider = builder.formOtherInformationViewModelProvider;
      }

      private FormOtherInformationViewModel createViewModel() {
        // The provider object comes first, then the root's memoized session storage, service and
        // preference storage.
        return FormOtherInformationViewModel_Factory.provideViewModel(formOtherInformationViewModelProvider,
            AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
            AppComponent.this.preferenceStorageProvider.get(),
            ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
      }

      private FormOtherInformationFragment injectFormOtherInformationFragment(
          FormOtherInformationFragment instance) {
        // Sets the view model through FormOtherInformationFragmentInjector.
        FormOtherInformationFragmentInjector.injectViewModel(instance, createViewModel());
        return instance;
      }

      @Override
      public void inject(FormOtherInformationFragment fragment) {
        injectFormOtherInformationFragment(fragment);
      }
    }

    /**
     * Seeded with the image fragment; FormImageViewModelProvider is always defaulted in build.
     */
    private final class FormImageSubcomponentBuilder extends FormImageFragmentModule.FormImageFragmentSubcomponent.Builder {
      private FormImageViewModelProvider formImageViewModelProvider;

      private FormImageFragment fragment;

      @Override
      public void seedInstance(FormImageFragment fragment) {
        // Rejects null; the fragment is checked in build and then dropped.
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FormImageFragmentModule.FormImageFragmentSubcomponent build() {
        if (formImageViewModelProvider == null) {
          this.formImageViewModelProvider = new FormImageViewModelProvider();
        }
        // Throws IllegalStateException when no FormImageFragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, FormImageFragment.class);
        return new FormImageSubcomponent(this);
      }
    }

    /**
     * Keeps only the FormImageViewModelProvider object; each inject makes a new view model.
     */
    private final class FormImageSubcomponent implements FormImageFragmentModule.FormImageFragmentSubcomponent {
      private FormImageViewModelProvider formImageViewModelProvider;

      private FormImageSubcomponent(FormImageSubcomponentBuilder builder) {
        this.formImageViewModelProvider = builder.formImageViewModelProvider;
      }

      private FormImageViewModel createViewModel() {
        // Combines the image provider object with the shared root objects; per the same pattern,
        // nothing here is cached.
        return FormImageViewModel_Factory.provideViewModel(formImageViewModelProvider,
            AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
            AppComponent.this.preferenceStorageProvider.get(),
            ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
      }

      private FormImageFragment injectFormImageFragment(FormImageFragment instance) {
        // Sets the view model through FormImageFragmentInjector and returns the same fragment.
        FormImageFragmentInjector.injectViewModel(instance, createViewModel());
        return instance;
      }

      @Override
      public void inject(FormImageFragment fragment) {
        injectFormImageFragment(fragment);
      }
    }

    /**
     * Seeded with the review fragment; ReviewViewModelFactory is always defaulted because no
     * setter exists.
     */
    private final class ReviewSubcomponentBuilder extends ReviewModule.ReviewSubcomponent.ReviewSubcomponentBuilder {
      private ReviewViewModelFactory reviewViewModelFactory;

      private ReviewFragment fragment;

      @Override
      public void seedInstance(ReviewFragment fragment) {
        // Rejects null; the fragment is used only for the build check.
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ReviewModule.ReviewSubcomponent build() {
        if (reviewViewModelFactory == null) {
          this.reviewViewModelFactory = new ReviewViewModelFactory();
        }
        // Throws IllegalStateException when no ReviewFragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, ReviewFragment.class);
        return new ReviewSubcomponent(this);
      }
    }

    /**
     * Keeps only the ReviewViewModelFactory object; each inject builds a new review view model.
     */
    private final class ReviewSubcomponent implements ReviewModule.ReviewSubcomponent {
      private ReviewViewModelFactory reviewViewModelFactory;

      // Qualified: inside this class the simple name is the builder inherited from
      // ReviewModule.ReviewSubcomponent.
      private ReviewSubcomponent(RegistrationSubcomponent.ReviewSubcomponentBuilder builder) {
        this.reviewViewModelFactory = builder.reviewViewModelFactory;
      }

      private ReviewViewModel createViewModel() {
        // The review factory object plus the root's memoized objects produce the view model.
        return ReviewViewModel_Factory.provideViewModel(reviewViewModelFactory,
            AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
            AppComponent.this.preferenceStorageProvider.get(),
            ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
      }

      private ReviewFragment injectReviewFragment(ReviewFragment instance) {
        // As for personal data, the helper is named injectMembers and takes only the view model.
        ReviewViewModelInjector.injectMembers(instance, createViewModel());
        return instance;
      }

      @Override
      public void inject(ReviewFragment fragment) {
        injectReviewFragment(fragment);
      }
    }
  }

  /**
   * Seeded with the e-license activity; ELicenseModule is always defaulted and, with the activity,
   * later builds the pager adapter.
   */
  private final class ELicenseSubcomponentBuilder extends BindELicenseActivity.ELicenseActivitySubcomponent.Builder {
    private ELicenseModule eLicenseModule;

    private ELicenseActivity activity;

    @Override
    public void seedInstance(ELicenseActivity activity) {
      // Rejects null; the activity is copied into the subcomponent for the pager adapter.
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindELicenseActivity.ELicenseActivitySubcomponent build() {
      if (eLicenseModule == null) {
        this.eLicenseModule = new ELicenseModule();
      }
      // Throws IllegalStateException when no activity was seeded, so the pager adapter never gets
      // a null activity.
      Preconditions.checkBuilderRequirement(activity, ELicenseActivity.class);
      return new ELicenseSubcomponent(this);
    }
  }

  /**
   * Activity subcomponent for the license card screens. Besides the view model, it gives the
   * activity a fragment injector for five card fragments and a pager adapter built from the module
   * and the seeded activity.
   */
  private final class ELicenseSubcomponent implements BindELicenseActivity.ELicenseActivitySubcomponent {
    private Provider<ConventionalBackSubcomponents.Subcomponent.Builder> conventionalBackBuilderProvider;

    private Provider<ConventionalFrontSubcomponents.Subcomponent.Builder> conventionalFrontBuilderProvider;

    private Provider<ConventionalLimitedFrontFragmentModule.Subcomponent.Builder> conventionalLimitedFrontBuilderProvider;

    private Provider<SyariaBackFragmentModule.Subcomponent.Builder> syariaBackBuilderProvider;

    /**
     * Fully qualified because, inside this class, the simple name SyariaFrontSubcomponent refers
     * to the inner class declared further down.
     */
    private Provider<or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontSubcomponent.FragmentSubcomponent.Builder> syariaFrontBuilderProvider;

    private ELicenseModule eLicenseModule;

    /**
     * The seeded activity, needed only by pagerAdapter.
     */
    private ELicenseActivity activity;

    private ELicenseSubcomponent(ELicenseSubcomponentBuilder builder) {
      this.eLicenseModule = builder.eLicenseModule;
      this.activity = builder.activity;
      // Fills the five card builder providers; it has to run before fragmentInjector can read
      // them.
      initialize(builder);

    }

    /**
     * The e-license module and the shared root objects yield a new view model per injection.
     */
    private ELicenseViewModel createViewModel() {
      return ELicenseViewModel_Factory.provideViewModel(eLicenseModule,
          AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
          AppComponent.this.preferenceStorageProvider.get(),
          ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
    }

    /**
     * Each anonymous Provider defers creating a card fragment builder until the fragment injector
     * looks that fragment class up, and each get returns a new builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ELicenseSubcomponentBuilder builder) {
      this.conventionalBackBuilderProvider = new Provider<ConventionalBackSubcomponents.Subcomponent.Builder>() {
        @Override
        public ConventionalBackSubcomponents.Subcomponent.Builder get() {
          return new ConventionalBackSubcomponentBuilder();
        }
      };
      this.conventionalFrontBuilderProvider = new Provider<ConventionalFrontSubcomponents.Subcomponent.Builder>() {
        @Override
        public ConventionalFrontSubcomponents.Subcomponent.Builder get() {
          return new ConventionalFrontSubcomponentBuilder();
        }
      };
      this.conventionalLimitedFrontBuilderProvider = new Provider<ConventionalLimitedFrontFragmentModule.Subcomponent.Builder>() {
        @Override
        public ConventionalLimitedFrontFragmentModule.Subcomponent.Builder get() {
          return new ConventionalLimitedFrontSubcomponentBuilder();
        }
      };
      this.syariaBackBuilderProvider = new Provider<SyariaBackFragmentModule.Subcomponent.Builder>() {
        @Override
        public SyariaBackFragmentModule.Subcomponent.Builder get() {
          return new SyariaBackSubcomponentBuilder();
        }
      };
      // The return type is qualified for the same reason as the field: the simple name points at
      // the inner class.
      this.syariaFrontBuilderProvider = new Provider<or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontSubcomponent.FragmentSubcomponent.Builder>() {
        @Override
        public or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontSubcomponent.FragmentSubcomponent.Builder get() {
          return new SyariaFrontSubcomponentBuilder();
        }
      };
    }

    /**
     * Rebuilt on each call with capacity 15: the root's ten activity entries plus five card
     * fragment entries. A card fragment is matched by its class, so only the last five entries can
     * serve it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfActivityInjectors() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(SplashActivity.class, (Provider) AppComponent.this.splashBuilderProvider)
          .put(LoginActivity.class, (Provider) AppComponent.this.loginBuilderProvider)
          .put(SelectCompanyActivity.class, (Provider) AppComponent.this.selectCompanyBuilderProvider)
          .put(MainActivity.class, (Provider) AppComponent.this.mainBuilderProvider)
          .put(ELicenseActivity.class, (Provider) AppComponent.this.eLicenseBuilderProvider)
          .put(HistoryCPDActivity.class, (Provider) AppComponent.this.historyCpdBuilderProvider)
          .put(ProfileActivity.class, (Provider) AppComponent.this.profileBuilderProvider)
          .put(DetailCertificationActivity.class, (Provider) AppComponent.this.detailCertificationBuilderProvider)
          .put(PdfActivity.class, (Provider) AppComponent.this.pdfBuilderProvider)
          .put(RegistrationActivity.class, (Provider) AppComponent.this.registrationBuilderProvider)
          .put(ConventionalBackFragment.class, (Provider) conventionalBackBuilderProvider)
          .put(ConventionalFrontFragment.class, (Provider) conventionalFrontBuilderProvider)
          .put(ConventionalLimitedFrontFragment.class, (Provider) conventionalLimitedFrontBuilderProvider)
          .put(SyariaBackFragment.class, (Provider) syariaBackBuilderProvider)
          .put(SyariaFrontFragment.class, (Provider) syariaFrontBuilderProvider)
          .build();
    }

    /**
     * Sets the view model, then the fragment injector, then the pager adapter; each step builds
     * new objects, so injecting the same activity again replaces all three.
     */
    private ELicenseActivity injectELicenseActivity(ELicenseActivity instance) {
      ELicenseActivityInjector.injectViewModel(instance, createViewModel());
      ELicenseActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ELicenseActivityInjector.injectPagerAdapter(instance, pagerAdapter());
      return instance;
    }

    /**
     * A new support-Fragment injector per activity injection over the 15-entry map, with an empty
     * second map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfActivityInjectors(), Collections.emptyMap());
    }

    /**
     * Built from the module and the activity seeded in the builder, which is the same object
     * create() passes to inject.
     */
    private ELicensePagerAdapter pagerAdapter() {
      return ELicensePagerAdapter_Factory.providePagerAdapter(eLicenseModule, activity);
    }

    @Override
    public void inject(ELicenseActivity activity) {
      injectELicenseActivity(activity);
    }

    /**
     * Card fragment builder seeded with the conventional back fragment; ConventionalBackModule is
     * always defaulted.
     */
    private final class ConventionalBackSubcomponentBuilder extends ConventionalBackSubcomponents.Subcomponent.Builder {
      private ConventionalBackModule conventionalBackModule;

      private ConventionalBackFragment fragment;

      @Override
      public void seedInstance(ConventionalBackFragment fragment) {
        // Rejects null; the fragment is checked in build and then dropped.
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ConventionalBackSubcomponents.Subcomponent build() {
        if (conventionalBackModule == null) {
          this.conventionalBackModule = new ConventionalBackModule();
        }
        // Throws IllegalStateException when no ConventionalBackFragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, ConventionalBackFragment.class);
        return new ConventionalBackSubcomponent(this);
      }
    }

    /**
     * Keeps only its module; each inject makes a new view model for the back card.
     */
    private final class ConventionalBackSubcomponent implements ConventionalBackSubcomponents.Subcomponent {
      private ConventionalBackModule conventionalBackModule;

      private ConventionalBackSubcomponent(
          ConventionalBackSubcomponentBuilder builder) {
        this.conventionalBackModule = builder.conventionalBackModule;
      }

      private ConventionalBackViewModel createViewModel() {
        // This factory's static method is proxyProvideViewModel; it receives the card module and
        // the same shared root objects as every other screen.
        return ConventionalBackViewModelFactory.proxyProvideViewModel(conventionalBackModule,
            AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
            AppComponent.this.preferenceStorageProvider.get(),
            ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
      }

      private ConventionalBackFragment injectConventionalBackFragment(
          ConventionalBackFragment instance) {
        // Sets only the view model on the fragment.
        ConventionalBackFragmentInjector.injectViewModel(instance, createViewModel());
        return instance;
      }

      @Override
      public void inject(ConventionalBackFragment fragment) {
        injectConventionalBackFragment(fragment);
      }
    }

    /**
     * Card fragment builder seeded with the conventional front fragment; ConventionalFrontModule
     * is always defaulted.
     */
    private final class ConventionalFrontSubcomponentBuilder extends ConventionalFrontSubcomponents.Subcomponent.Builder {
      private ConventionalFrontModule conventionalFrontModule;

      private ConventionalFrontFragment fragment;

      @Override
      public void seedInstance(ConventionalFrontFragment fragment) {
        // Rejects null; the fragment is used only for the build check.
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ConventionalFrontSubcomponents.Subcomponent build() {
        if (conventionalFrontModule == null) {
          this.conventionalFrontModule = new ConventionalFrontModule();
        }
        // Throws IllegalStateException when no ConventionalFrontFragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, ConventionalFrontFragment.class);
        return new ConventionalFrontSubcomponent(this);
      }
    }

    /**
     * Keeps only its module; each inject builds a new front-card view model.
     */
    private final class ConventionalFrontSubcomponent implements ConventionalFrontSubcomponents.Subcomponent {
      private ConventionalFrontModule conventionalFrontModule;

      private ConventionalFrontSubcomponent(
          ConventionalFrontSubcomponentBuilder builder) {
        this.conventionalFrontModule = builder.conventionalFrontModule;
      }

      private ConventionalFrontViewModel createViewModel() {
        // Same call shape as the back card, with the front module and its own factory class.
        return ConventionalFrontViewModelFactory.proxyProvideViewModel(conventionalFrontModule,
            AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
            AppComponent.this.preferenceStorageProvider.get(),
            ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
      }

      private ConventionalFrontFragment injectConventionalFrontFragment(
          ConventionalFrontFragment instance) {
        // Sets the view model through ConventionalFrontFragmentInjector.
        ConventionalFrontFragmentInjector.injectViewModel(instance, createViewModel());
        return instance;
      }

      @Override
      public void inject(ConventionalFrontFragment fragment) {
        injectConventionalFrontFragment(fragment);
      }
    }

    /**
     * Same builder pattern, with ConventionalLimitedFrontViewModelModule as the defaulted module.
     */
    private final class ConventionalLimitedFrontSubcomponentBuilder extends ConventionalLimitedFrontFragmentModule.Subcomponent.Builder {
      private ConventionalLimitedFrontViewModelModule conventionalLimitedFrontViewModelModule;

      private ConventionalLimitedFrontFragment fragment;

      @Override
      public void seedInstance(ConventionalLimitedFrontFragment fragment) {
        // Rejects null; the fragment is checked in build and then dropped.
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public ConventionalLimitedFrontFragmentModule.Subcomponent build() {
        if (conventionalLimitedFrontViewModelModule == null) {
          this.conventionalLimitedFrontViewModelModule = new ConventionalLimitedFrontViewModelModule();
        }
        // Throws IllegalStateException when no ConventionalLimitedFrontFragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, ConventionalLimitedFrontFragment.class);
        return new ConventionalLimitedFrontSubcomponent(this);
      }
    }

    /**
     * Keeps only its view-model module.
     */
    private final class ConventionalLimitedFrontSubcomponent implements ConventionalLimitedFrontFragmentModule.Subcomponent {
      private ConventionalLimitedFrontViewModelModule conventionalLimitedFrontViewModelModule;

      private ConventionalLimitedFrontSubcomponent(
          ConventionalLimitedFrontSubcomponentBuilder builder) {
        // Copies the module that build always creates.
        this.conventionalLimitedFrontViewModelModule = builder.conventionalLimitedFrontViewModelModule;
      }

      /**
       * Returns the ConventionalLimitedFrontViewModel, not the ConventionalFrontViewModel used
       * above. It is built on every inject call.
       */
      private ConventionalLimitedFrontViewModel createViewModel() {
        return ConventionalLimitedFrontViewModelFactory.proxyProvideViewModel(conventionalLimitedFrontViewModelModule,
            AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
            AppComponent.this.preferenceStorageProvider.get(),
            ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
      }

      private ConventionalLimitedFrontFragment injectConventionalLimitedFrontFragment(
          ConventionalLimitedFrontFragment instance) {
        // Sets the limited-front view model through its fragment's own injector helper.
        ConventionalLimitedFrontFragmentInjector.injectViewModel(instance, createViewModel());
        return instance;
      }

      @Override
      public void inject(ConventionalLimitedFrontFragment fragment) {
        injectConventionalLimitedFrontFragment(fragment);
      }
    }

    /**
     * Card fragment builder seeded with the syaria back fragment; SyariaBackViewModelModule is
     * always defaulted.
     */
    private final class SyariaBackSubcomponentBuilder extends SyariaBackFragmentModule.Subcomponent.Builder {
      private SyariaBackViewModelModule syariaBackViewModelModule;

      private SyariaBackFragment fragment;

      @Override
      public void seedInstance(SyariaBackFragment fragment) {
        // Rejects null; the fragment is used only for the build check.
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SyariaBackFragmentModule.Subcomponent build() {
        if (syariaBackViewModelModule == null) {
          this.syariaBackViewModelModule = new SyariaBackViewModelModule();
        }
        // Throws IllegalStateException when no SyariaBackFragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, SyariaBackFragment.class);
        return new SyariaBackSubcomponent(this);
      }
    }

    /**
     * Keeps only its module; each inject makes a new syaria back view model.
     */
    private final class SyariaBackSubcomponent implements SyariaBackFragmentModule.Subcomponent {
      private SyariaBackViewModelModule syariaBackViewModelModule;

      private SyariaBackSubcomponent(SyariaBackSubcomponentBuilder builder) {
        this.syariaBackViewModelModule = builder.syariaBackViewModelModule;
      }

      private SyariaBackViewModel createViewModel() {
        // The syaria back module and the shared root objects go to
        // SyariaBackViewModelFactory.proxyProvideViewModel.
        return SyariaBackViewModelFactory.proxyProvideViewModel(syariaBackViewModelModule,
            AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
            AppComponent.this.preferenceStorageProvider.get(),
            ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
      }

      private SyariaBackFragment injectSyariaBackFragment(SyariaBackFragment instance) {
        // Sets only the view model on the fragment.
        SyariaBackFragmentInjector.injectViewModel(instance, createViewModel());
        return instance;
      }

      @Override
      public void inject(SyariaBackFragment fragment) {
        injectSyariaBackFragment(fragment);
      }
    }

    /**
     * Extends the builder nested in the package-level SyariaFrontSubcomponent type, named by its
     * full path because the simple name here means the inner class below.
     */
    private final class SyariaFrontSubcomponentBuilder extends or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontSubcomponent.FragmentSubcomponent.Builder {
      private SyariaFrontViewModelModule syariaFrontViewModelModule;

      private SyariaFrontFragment fragment;

      @Override
      public void seedInstance(SyariaFrontFragment fragment) {
        // Rejects null; the fragment is checked in build and then dropped.
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontSubcomponent.FragmentSubcomponent build() {
        if (syariaFrontViewModelModule == null) {
          this.syariaFrontViewModelModule = new SyariaFrontViewModelModule();
        }
        // Throws IllegalStateException when no SyariaFrontFragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, SyariaFrontFragment.class);
        // The simple name resolves to the inner class, which implements the package-level
        // FragmentSubcomponent interface.
        return new SyariaFrontSubcomponent(this);
      }
    }

    /**
     * Keeps only SyariaFrontViewModelModule; each inject builds a new view model.
     */
    private final class SyariaFrontSubcomponent implements or.id.aaji.agent.ui.licensecard.syariafront.SyariaFrontSubcomponent.FragmentSubcomponent {
      private SyariaFrontViewModelModule syariaFrontViewModelModule;

      private SyariaFrontSubcomponent(SyariaFrontSubcomponentBuilder builder) {
        this.syariaFrontViewModelModule = builder.syariaFrontViewModelModule;
      }

      private SyariaFrontViewModel createViewModel() {
        // Unlike the other card factories, this one is called through
        // SyariaFrontViewModel_Factory.provideViewModel, with the same module-first argument
        // order.
        return SyariaFrontViewModel_Factory.provideViewModel(syariaFrontViewModelModule,
            AppComponent.this.sessionStorageProvider.get(), AppComponent.this.apiServiceProvider.get(),
            AppComponent.this.preferenceStorageProvider.get(),
            ProvideFactoryFactory.provideFactory(AppComponent.this.appModule));
      }

      private SyariaFrontFragment injectSyariaFrontFragment(SyariaFrontFragment instance) {
        // SyariaFrontMembersInjector sets the new view model on the fragment and nothing else.
        SyariaFrontMembersInjector.injectViewModel(instance, createViewModel());
        return instance;
      }

      @Override
      public void inject(SyariaFrontFragment fragment) {
        injectSyariaFrontFragment(fragment);
      }
    }
  }
}
