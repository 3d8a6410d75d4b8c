/*
 * Assembles the app's dependency graph with Dagger and injects activities, fragments, views and
 * the application from it. A caller builds the root through builder().coreModule(...).build(),
 * which runs initialize once to chain the root's provider fields in dependency order. Providers
 * wrapped by DoubleCheck hand out one shared instance per root, while the other providers and the
 * private get methods build a new object on every request. Nested inner classes form child
 * components for activities, onboarding, login, password reset, registration, e-books, articles,
 * the sorting flow and the media player. These reach the root's fields through
 * DaggerAppComponent.this, so they share its singletons but keep their own unscoped providers.
 */
package com.fenrozo.dagger;

import android.app.Application;
import android.app.DownloadManager;
import android.content.SharedPreferences;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.Gson;
import com.fenrozo.MainActivity;
import com.fenrozo.MainActivity_MembersInjector;
import com.fenrozo.MainApplication;
import com.fenrozo.MainApplication_MembersInjector;
import com.fenrozo.SplashActivity;
import com.fenrozo.SplashActivityViewModel;
import com.fenrozo.SplashActivityViewModel_Factory;
import com.fenrozo.SplashActivity_MembersInjector;
import com.fenrozo.analytics.AnalyticsHelper;
import com.fenrozo.articlereader.ArticleActivity;
import com.fenrozo.articlereader.ArticleActivity_MembersInjector;
import com.fenrozo.articlereader.ArticleRepository;
import com.fenrozo.articlereader.ArticleRepository_Factory;
import com.fenrozo.articlereader.ArticleViewModel;
import com.fenrozo.articlereader.ArticleViewModel_Factory;
import com.fenrozo.articlereader.dagger.ArticleActivityComponent;
import com.fenrozo.articlereader.dagger.ArticleActivityModule;
import com.fenrozo.articlereader.dagger.ArticleActivityModule_ProvideArticleActivityFactory;
import com.fenrozo.articlereader.dagger.ArticleActivityModule_ProvidePollAdapterListenerFactory;
import com.fenrozo.articlereader.dagger.ArticleComponent;
import com.fenrozo.articlereader.general.GalleryAdapter;
import com.fenrozo.articlereader.general.RelatedArticlesAdapter;
import com.fenrozo.articlereader.general.SectionsAdapter;
import com.fenrozo.articlereader.general.SectionsAdapter_Factory;
import com.fenrozo.articlereader.general.SectionsAdapter_MembersInjector;
import com.fenrozo.articlereader.general.SourceAdapter;
import com.fenrozo.bugsnag.BugsnagHelper;
import com.fenrozo.inapppurchase.IapBridge;
import com.fenrozo.inapppurchase.IapBridgePackage;
import com.fenrozo.mediaplayer.dagger.MediaPlayerComponent;
import com.fenrozo.mediaplayer.video.VideoActivity;
import com.fenrozo.mediaplayer.video.VideoActivityViewModel;
import com.fenrozo.mediaplayer.video.VideoActivityViewModel_Factory;
import com.fenrozo.mediaplayer.video.VideoActivity_MembersInjector;
import com.fenrozo.nativecore.ArticleAnalyticsLogger;
import com.fenrozo.nativecore.ArticleAnalyticsLogger_Factory;
import com.fenrozo.nativecore.CurrentActivityWatcher;
import com.fenrozo.nativecore.CurrentActivityWatcher_Factory;
import com.fenrozo.nativecore.DateOfBirthHelper;
import com.fenrozo.nativecore.DateOfBirthHelper_Factory;
import com.fenrozo.nativecore.FeatureFlagRepository;
import com.fenrozo.nativecore.FeatureFlagRepository_Factory;
import com.fenrozo.nativecore.NativeBridge;
import com.fenrozo.nativecore.NativeBridgePackage;
import com.fenrozo.nativecore.ResourceManager;
import com.fenrozo.nativecore.ResourceManager_Factory;
import com.fenrozo.nativecore.SessionManager;
import com.fenrozo.nativecore.SessionManager_Factory;
import com.fenrozo.nativecore.apollo.ApiClient;
import com.fenrozo.nativecore.apollo.ApiClient_Factory;
import com.fenrozo.nativecore.auth.AuthenticationRepository;
import com.fenrozo.nativecore.auth.AuthenticationRepository_Factory;
import com.fenrozo.nativecore.dagger.ActivityModule;
import com.fenrozo.nativecore.dagger.CoreComponent;
import com.fenrozo.nativecore.dagger.CoreModule;
import com.fenrozo.nativecore.dagger.CoreModule_ProvideAppEnvironmentFactory;
import com.fenrozo.nativecore.dagger.CoreModule_ProvideAppFactory;
import com.fenrozo.nativecore.dagger.CoreModule_ProvideBugsnagHelperFactory;
import com.fenrozo.nativecore.dagger.CoreModule_ProvideDownloadManagerFactory;
import com.fenrozo.nativecore.dagger.CoreModule_ProvideGsonFactory;
import com.fenrozo.nativecore.dagger.CoreModule_ProvideKeyValueStoreFactory;
import com.fenrozo.nativecore.dagger.CoreModule_ProvideOkHttpClientBuilderFactory;
import com.fenrozo.nativecore.dagger.CoreModule_ProvideReactAppContextFactory;
import com.fenrozo.nativecore.dagger.CoreModule_ProvideSharedPrefsFactory;
import com.fenrozo.nativecore.dagger.CoreModule_ProvidesAnalyticsHelperFactory;
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory;
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory_Factory;
import com.fenrozo.nativecore.dagger.LoggedInModule;
import com.fenrozo.nativecore.dagger.LoggedInModule_ProvideUserProfileFactory;
import com.fenrozo.nativecore.data.UserProfile;
import com.fenrozo.nativecore.environment.AppEnvironment;
import com.fenrozo.nativecore.repository.NewUserHelper;
import com.fenrozo.nativecore.repository.NewUserHelper_Factory;
import com.fenrozo.nativecore.utils.KeyValueStore;
import com.fenrozo.nativecore.utils.LowerEnvInterceptor;
import com.fenrozo.nativecore.utils.LowerEnvInterceptor_Factory;
import com.fenrozo.nativecore.utils.ReactJsonHelper;
import com.fenrozo.nativecore.utils.SharedPrefsStore;
import com.fenrozo.nativecore.utils.SharedPrefsStore_Factory;
import com.fenrozo.onboarding.OnboardingActivity;
import com.fenrozo.onboarding.OnboardingActivity_MembersInjector;
import com.fenrozo.onboarding.OnboardingAnalyticsLogger;
import com.fenrozo.onboarding.OnboardingAnalyticsLogger_Factory;
import com.fenrozo.onboarding.OnboardingRepository;
import com.fenrozo.onboarding.OnboardingRepository_Factory;
import com.fenrozo.onboarding.TutorialPageFragment;
import com.fenrozo.onboarding.TutorialPageFragment_MembersInjector;
import com.fenrozo.onboarding.TutorialScreenViewModel;
import com.fenrozo.onboarding.TutorialScreenViewModel_Factory;
import com.fenrozo.onboarding.dagger.LoginComponent;
import com.fenrozo.onboarding.dagger.OnboardingComponent;
import com.fenrozo.onboarding.dagger.PasswordResetComponent;
import com.fenrozo.onboarding.dagger.RegisterComponent;
import com.fenrozo.onboarding.login.ForgotPasswordFragment;
import com.fenrozo.onboarding.login.ForgotPasswordFragment_MembersInjector;
import com.fenrozo.onboarding.login.ForgotPasswordViewModel;
import com.fenrozo.onboarding.login.ForgotPasswordViewModel_Factory;
import com.fenrozo.onboarding.login.LoginActivity;
import com.fenrozo.onboarding.login.LoginActivity_MembersInjector;
import com.fenrozo.onboarding.login.LoginViewModel;
import com.fenrozo.onboarding.login.LoginViewModel_Factory;
import com.fenrozo.onboarding.login.PasswordResetRepository;
import com.fenrozo.onboarding.login.PasswordResetRepository_Factory;
import com.fenrozo.onboarding.login.ResetPasswordFragment;
import com.fenrozo.onboarding.login.ResetPasswordFragment_MembersInjector;
import com.fenrozo.onboarding.login.ResetPasswordViewModel;
import com.fenrozo.onboarding.login.ResetPasswordViewModel_Factory;
import com.fenrozo.onboarding.registration.CreatePasswordFragment;
import com.fenrozo.onboarding.registration.CreatePasswordFragment_MembersInjector;
import com.fenrozo.onboarding.registration.CreatePasswordViewModel;
import com.fenrozo.onboarding.registration.CreatePasswordViewModel_Factory;
import com.fenrozo.onboarding.registration.DateOfBirthFragment;
import com.fenrozo.onboarding.registration.DateOfBirthFragment_MembersInjector;
import com.fenrozo.onboarding.registration.DateOfBirthViewModel;
import com.fenrozo.onboarding.registration.DateOfBirthViewModel_Factory;
import com.fenrozo.onboarding.registration.EmailFragment;
import com.fenrozo.onboarding.registration.EmailFragment_MembersInjector;
import com.fenrozo.onboarding.registration.EmailViewModel;
import com.fenrozo.onboarding.registration.EmailViewModel_Factory;
import com.fenrozo.onboarding.registration.PottermoreFragment;
import com.fenrozo.onboarding.registration.PottermoreFragment_MembersInjector;
import com.fenrozo.onboarding.registration.RegisterActivity;
import com.fenrozo.onboarding.registration.RegisterActivity_MembersInjector;
import com.fenrozo.onboarding.registration.RegisterViewModel;
import com.fenrozo.onboarding.registration.RegisterViewModel_Factory;
import com.fenrozo.onboarding.registration.RegistrationAnalyticsLogger;
import com.fenrozo.onboarding.registration.RegistrationAnalyticsLogger_Factory;
import com.fenrozo.onboarding.registration.TellUsMoreFragment;
import com.fenrozo.onboarding.registration.TellUsMoreFragment_MembersInjector;
import com.fenrozo.onboarding.registration.UnderageUserFragment;
import com.fenrozo.onboarding.registration.UnderageUserFragment_MembersInjector;
import com.fenrozo.onboarding.registration.VerificationFragment;
import com.fenrozo.onboarding.registration.VerificationFragment_MembersInjector;
import com.fenrozo.reader.EbooksAnalyticsLogger;
import com.fenrozo.reader.EbooksAnalyticsLogger_Factory;
import com.fenrozo.reader.EbooksDeviceIdManager;
import com.fenrozo.reader.EbooksDeviceIdManager_Factory;
import com.fenrozo.reader.ReaderActivity;
import com.fenrozo.reader.ReaderActivity_MembersInjector;
import com.fenrozo.reader.adapter.BookListAdapter;
import com.fenrozo.reader.bookcatalog.BookCatalogActivity;
import com.fenrozo.reader.bookcatalog.BookCatalogActivityComponent;
import com.fenrozo.reader.bookcatalog.BookCatalogActivityModule;
import com.fenrozo.reader.bookcatalog.BookCatalogActivityModule_ProvideAdapterEventListenerFactory;
import com.fenrozo.reader.bookcatalog.BookCatalogActivity_MembersInjector;
import com.fenrozo.reader.bookcatalog.BookCatalogViewModel;
import com.fenrozo.reader.bookcatalog.BookCatalogViewModelFactory;
import com.fenrozo.reader.bookcatalog.BookCatalogViewModel_Factory;
import com.fenrozo.reader.bookcatalog.BookDownloadRepository;
import com.fenrozo.reader.bookcatalog.BookDownloadRepository_Factory;
import com.fenrozo.reader.bookcatalog.BookListItemViewModel;
import com.fenrozo.reader.bookcatalog.BookListItemViewModelFactory;
import com.fenrozo.reader.bookcatalog.BookListItemViewModel_Factory;
import com.fenrozo.reader.bookcatalog.BookRepository;
import com.fenrozo.reader.bookcatalog.BookRepository_Factory;
import com.fenrozo.reader.dagger.EbooksComponent;
import com.fenrozo.sortinghat.ChangeYourHouseFragment;
import com.fenrozo.sortinghat.ChangeYourHouseFragment_MembersInjector;
import com.fenrozo.sortinghat.QuestionBinaryFragment;
import com.fenrozo.sortinghat.QuestionBinaryFragment_MembersInjector;
import com.fenrozo.sortinghat.QuestionImageSwipeFragment;
import com.fenrozo.sortinghat.QuestionImageSwipeFragment_MembersInjector;
import com.fenrozo.sortinghat.QuestionSelectFragment;
import com.fenrozo.sortinghat.QuestionSelectFragment_MembersInjector;
import com.fenrozo.sortinghat.QuestionStackSwipeFragment;
import com.fenrozo.sortinghat.QuestionStackSwipeFragment_MembersInjector;
import com.fenrozo.sortinghat.QuestionTelescopeSwipeFragment;
import com.fenrozo.sortinghat.QuestionTelescopeSwipeFragment_MembersInjector;
import com.fenrozo.sortinghat.QuestionTextSwipeFragment;
import com.fenrozo.sortinghat.QuestionTextSwipeFragment_MembersInjector;
import com.fenrozo.sortinghat.QuestionTrollFragment;
import com.fenrozo.sortinghat.QuestionTrollFragment_MembersInjector;
import com.fenrozo.sortinghat.QuestionTrollPresenter;
import com.fenrozo.sortinghat.QuestionTrollViewModel;
import com.fenrozo.sortinghat.QuestionTrollViewModel_Factory;
import com.fenrozo.sortinghat.QuestionVideoSwipeAnswerFragment;
import com.fenrozo.sortinghat.QuestionVideoSwipeAnswerFragment_MembersInjector;
import com.fenrozo.sortinghat.QuestionVideoSwipeFragment;
import com.fenrozo.sortinghat.QuestionVideoSwipeFragment_MembersInjector;
import com.fenrozo.sortinghat.SortingActivity;
import com.fenrozo.sortinghat.SortingActivity_MembersInjector;
import com.fenrozo.sortinghat.SortingArFragment;
import com.fenrozo.sortinghat.SortingArFragment_MembersInjector;
import com.fenrozo.sortinghat.SortingAssetManager;
import com.fenrozo.sortinghat.SortingAssetManager_Factory;
import com.fenrozo.sortinghat.SortingClosingFragment;
import com.fenrozo.sortinghat.SortingClosingFragment_MembersInjector;
import com.fenrozo.sortinghat.SortingComponent;
import com.fenrozo.sortinghat.SortingIntroActivity;
import com.fenrozo.sortinghat.SortingIntroActivity_MembersInjector;
import com.fenrozo.sortinghat.SortingIntroVideoFragment;
import com.fenrozo.sortinghat.SortingIntroVideoFragment_MembersInjector;
import com.fenrozo.sortinghat.SortingIntroViewModel;
import com.fenrozo.sortinghat.SortingIntroViewModel_Factory;
import com.fenrozo.sortinghat.SortingLoadingErrorFragment;
import com.fenrozo.sortinghat.SortingLoadingErrorFragment_MembersInjector;
import com.fenrozo.sortinghat.SortingLoadingFragment;
import com.fenrozo.sortinghat.SortingLoadingFragment_MembersInjector;
import com.fenrozo.sortinghat.SortingPromptFragment;
import com.fenrozo.sortinghat.SortingPromptFragment_MembersInjector;
import com.fenrozo.sortinghat.SortingQuitDialog;
import com.fenrozo.sortinghat.SortingQuitDialog_MembersInjector;
import com.fenrozo.sortinghat.SortingRepository;
import com.fenrozo.sortinghat.SortingSelfieFragment;
import com.fenrozo.sortinghat.SortingSelfieFragment_MembersInjector;
import com.fenrozo.sortinghat.questions.SortingLocalizationHelper;
import com.fenrozo.sortinghat.settings.SortingCameraFragment;
import com.fenrozo.sortinghat.settings.SortingCameraFragment_MembersInjector;
import com.fenrozo.sortinghat.settings.SortingSoundOnFragment;
import com.fenrozo.sortinghat.settings.SortingSoundOnFragment_MembersInjector;
import com.fenrozo.sortinghat.utils.MediaPlayerSubtitleHelper;
import com.fenrozo.sortinghat.view.RomanNumeralView;
import com.fenrozo.sortinghat.view.RomanNumeralView_MembersInjector;
import com.fenrozo.versioncontrol.VersionControlLifecycleObserver;
import com.fenrozo.versioncontrol.VersionControlManager;
import com.fenrozo.versioncontrol.VersionControlManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component; one instance owns the singleton caches for the whole graph, so a second root
 * built from another CoreModule would hold separate copies of every scoped object.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned exactly once in initialize and never reassigned; the child
   * components read these fields directly, so they must all be set before any child factory is
   * used.
   */
  private Provider<Application> provideAppProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPrefsStore> sharedPrefsStoreProvider;

  private Provider<KeyValueStore> provideKeyValueStoreProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so every get() on this root returns the same
   * SessionManager; the child components and the fragments they inject all share it.
   */
  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AppEnvironment> provideAppEnvironmentProvider;

  private Provider<LowerEnvInterceptor> lowerEnvInterceptorProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks CoreModule again; ApiClient receives this
   * provider itself rather than a built OkHttpClient.Builder.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Singleton through DoubleCheck; it is also the only dependency passed to the Bugsnag helper's
   * factory and to every analytics logger factory in the child components.
   */
  private Provider<AnalyticsHelper> providesAnalyticsHelperProvider;

  private Provider<CurrentActivityWatcher> currentActivityWatcherProvider;

  private Provider<VersionControlManager> versionControlManagerProvider;

  private Provider<BugsnagHelper> provideBugsnagHelperProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<NewUserHelper> newUserHelperProvider;

  private Provider<DateOfBirthHelper> dateOfBirthHelperProvider;

  private Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  /**
   * Singleton through DoubleCheck, so every sorting screen, question fragment and RomanNumeralView
   * injected from any sorting component gets the same SortingAssetManager.
   */
  private Provider<SortingAssetManager> sortingAssetManagerProvider;

  /**
   * Kept so the private get methods can call CoreModule's provide methods directly, without going
   * through a provider, every time a dependency is needed.
   */
  private final CoreModule coreModule;

  /**
   * Copies the module before initialize runs; Builder.build has already rejected a missing module,
   * so coreModule is non-null here.
   */
  private DaggerAppComponent(Builder builder) {
    this.coreModule = builder.coreModule;
    initialize(builder);
  }

  /**
   * Entry point; the returned Builder must be given a CoreModule before build() or build() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks CoreModule for the application and then for the React context on each call; any caching
   * of either value is up to the module.
   */
  private ReactApplicationContext getReactApplicationContext() {
    return CoreModule_ProvideReactAppContextFactory.provideReactAppContext(
        coreModule, CoreModule_ProvideAppFactory.provideApp(coreModule));
  }

  /**
   * Builds the environment through the module on every call, unlike provideAppEnvironmentProvider,
   * which is used only when a provider is needed as a constructor argument.
   */
  private AppEnvironment getAppEnvironment() {
    return CoreModule_ProvideAppEnvironmentFactory.provideAppEnvironment(
        coreModule, CoreModule_ProvideAppFactory.provideApp(coreModule));
  }

  /**
   * Each call yields a new ApiClient, but all of them share the singleton SessionManager; the
   * OkHttpClient.Builder is passed as a provider, so ApiClient decides when to call get() on it.
   */
  private ApiClient getApiClient() {
    return new ApiClient(
        sessionManagerProvider.get(), provideOkHttpClientBuilderProvider, getAppEnvironment());
  }

  private SharedPreferences getSharedPreferences() {
    return CoreModule_ProvideSharedPrefsFactory.provideSharedPrefs(
        coreModule, CoreModule_ProvideAppFactory.provideApp(coreModule));
  }

  /**
   * Creates a new SharedPrefsStore per call from the module's SharedPreferences and Gson; any
   * shared state between two stores lives in those two objects, not in the stores themselves.
   */
  private SharedPrefsStore getSharedPrefsStore() {
    return new SharedPrefsStore(
        getSharedPreferences(), CoreModule_ProvideGsonFactory.provideGson(coreModule));
  }

  /**
   * Goes through CoreModule rather than returning the SharedPrefsStore directly, so the module
   * chooses which KeyValueStore implementation wraps the store; a fresh chain is built on every
   * call.
   */
  private KeyValueStore getKeyValueStore() {
    return CoreModule_ProvideKeyValueStoreFactory.provideKeyValueStore(
        coreModule, getSharedPrefsStore());
  }

  /**
   * NewUserHelper and DateOfBirthHelper each get their own KeyValueStore instance, built through
   * getKeyValueStore.
   */
  private NewUserHelper getNewUserHelper() {
    return new NewUserHelper(getKeyValueStore());
  }

  private DateOfBirthHelper getDateOfBirthHelper() {
    return new DateOfBirthHelper(getKeyValueStore());
  }

  /**
   * Builds the whole repository graph anew per call: a new ApiClient, environment, NewUserHelper
   * and DateOfBirthHelper, plus the shared SessionManager and AnalyticsHelper singletons.
   */
  private AuthenticationRepository getAuthenticationRepository() {
    return new AuthenticationRepository(
        getApiClient(),
        sessionManagerProvider.get(),
        getAppEnvironment(),
        getNewUserHelper(),
        getDateOfBirthHelper(),
        providesAnalyticsHelperProvider.get());
  }

  private ReactJsonHelper getReactJsonHelper() {
    return new ReactJsonHelper(CoreModule_ProvideGsonFactory.provideGson(coreModule));
  }

  /**
   * The bridge receives its own ApiClient, and getAuthenticationRepository builds another one
   * inside the repository, so one call creates two ApiClient instances that share only the
   * singleton SessionManager.
   */
  private NativeBridge getNativeBridge() {
    return new NativeBridge(
        getReactApplicationContext(),
        sessionManagerProvider.get(),
        getAuthenticationRepository(),
        getNewUserHelper(),
        getReactJsonHelper(),
        CoreModule_ProvideGsonFactory.provideGson(coreModule),
        providesAnalyticsHelperProvider.get(),
        getApiClient());
  }

  private NativeBridgePackage getNativeBridgePackage() {
    return new NativeBridgePackage(getNativeBridge());
  }

  private IapBridge getIapBridge() {
    return new IapBridge(
        getReactApplicationContext(), getApiClient(), currentActivityWatcherProvider.get());
  }

  private IapBridgePackage getIapBridgePackage() {
    return new IapBridgePackage(getIapBridge());
  }

  /**
   * Assembles the React Native host from the application and the two bridge packages; this runs
   * once per injectMainApplication call and pulls in the whole bridge and IAP object graphs.
   */
  private MarathonReactNativeHost getMarathonReactNativeHost() {
    return new MarathonReactNativeHost(
        CoreModule_ProvideAppFactory.provideApp(coreModule),
        getNativeBridgePackage(),
        getIapBridgePackage());
  }

  /**
   * Combines a fresh ApiClient and environment with the singleton VersionControlManager, so the
   * observer sees the same version state as MainActivity and SplashActivity.
   */
  private VersionControlLifecycleObserver getVersionControlLifecycleObserver() {
    return new VersionControlLifecycleObserver(
        getApiClient(),
        CoreModule_ProvideAppFactory.provideApp(coreModule),
        versionControlManagerProvider.get(),
        getAppEnvironment());
  }

  /**
   * Order matters here: each factory's create keeps the provider objects it is handed, so a field
   * must be assigned before any later line passes it on, or the factory would hold null and fail
   * on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Root of the chain; the shared preferences, environment, download manager and sorting asset
    // providers all draw the application from this provider.
    this.provideAppProvider = CoreModule_ProvideAppFactory.create(builder.coreModule);
    this.provideSharedPrefsProvider =
        CoreModule_ProvideSharedPrefsFactory.create(builder.coreModule, provideAppProvider);
    this.provideGsonProvider = CoreModule_ProvideGsonFactory.create(builder.coreModule);
    // Chain example: get() on provideKeyValueStoreProvider asks sharedPrefsStoreProvider, which
    // asks provideSharedPrefsProvider and provideGsonProvider, which in turn ask
    // provideAppProvider, all without caching.
    this.sharedPrefsStoreProvider =
        SharedPrefsStore_Factory.create(provideSharedPrefsProvider, provideGsonProvider);
    this.provideKeyValueStoreProvider =
        CoreModule_ProvideKeyValueStoreFactory.create(
            builder.coreModule, sharedPrefsStoreProvider);
    // DoubleCheck caches the first SessionManager created and returns it on each later get(); the
    // first creation builds one KeyValueStore through the unscoped chain above.
    this.sessionManagerProvider =
        DoubleCheck.provider(SessionManager_Factory.create(provideKeyValueStoreProvider));
    this.provideAppEnvironmentProvider =
        CoreModule_ProvideAppEnvironmentFactory.create(builder.coreModule, provideAppProvider);
    this.lowerEnvInterceptorProvider =
        LowerEnvInterceptor_Factory.create(provideAppEnvironmentProvider);
    // The builder provider depends on the interceptor provider, which depends on the environment
    // provider, so these three assignments must stay in this order.
    this.provideOkHttpClientBuilderProvider =
        CoreModule_ProvideOkHttpClientBuilderFactory.create(
            builder.coreModule, lowerEnvInterceptorProvider);
    // Scoped so the Bugsnag helper below, assigned later, and every logger in the child components
    // observe one AnalyticsHelper.
    this.providesAnalyticsHelperProvider =
        DoubleCheck.provider(
            CoreModule_ProvidesAnalyticsHelperFactory.create(
                builder.coreModule, provideAppProvider, provideAppEnvironmentProvider));
    // Takes no dependencies; as a singleton it is the same watcher injected into MainApplication
    // and passed to IapBridge.
    this.currentActivityWatcherProvider =
        DoubleCheck.provider(CurrentActivityWatcher_Factory.create());
    this.versionControlManagerProvider =
        DoubleCheck.provider(VersionControlManager_Factory.create(provideKeyValueStoreProvider));
    // Must come after providesAnalyticsHelperProvider is assigned, since this factory keeps that
    // provider.
    this.provideBugsnagHelperProvider =
        DoubleCheck.provider(
            CoreModule_ProvideBugsnagHelperFactory.create(
                builder.coreModule, providesAnalyticsHelperProvider));
    // Unscoped, so child components that build repositories or view models from this provider get
    // a new ApiClient each time.
    this.apiClientProvider =
        ApiClient_Factory.create(
            sessionManagerProvider, provideOkHttpClientBuilderProvider, provideAppEnvironmentProvider);
    this.newUserHelperProvider = NewUserHelper_Factory.create(provideKeyValueStoreProvider);
    this.dateOfBirthHelperProvider = DateOfBirthHelper_Factory.create(provideKeyValueStoreProvider);
    // All six inputs are assigned above; the repository itself is unscoped, but its SessionManager
    // and AnalyticsHelper inputs are singletons.
    this.authenticationRepositoryProvider =
        AuthenticationRepository_Factory.create(
            apiClientProvider,
            sessionManagerProvider,
            provideAppEnvironmentProvider,
            newUserHelperProvider,
            dateOfBirthHelperProvider,
            providesAnalyticsHelperProvider);
    this.provideDownloadManagerProvider =
        CoreModule_ProvideDownloadManagerFactory.create(builder.coreModule, provideAppProvider);
    // Scoped; the first get() builds the single SortingAssetManager from the application, and
    // later sorting injections reuse it.
    this.sortingAssetManagerProvider =
        DoubleCheck.provider(SortingAssetManager_Factory.create(provideAppProvider));
  }

  /**
   * Intended to be called once the application object exists; it fills the host, version observer,
   * activity watcher, analytics and Bugsnag fields.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  /**
   * Returns a new factory per call; each create on it builds an independent ActivityComponentImpl
   * that shares only this root's singletons.
   */
  @Override
  public ActivityComponent.Factory activityComponent() {
    return new ActivityComponentFactory();
  }

  @Override
  public CoreComponent.Factory coreComponent() {
    return new CoreComponentFactory();
  }

  @Override
  public OnboardingComponent.Factory onboardingComponent() {
    return new OnboardingComponentFactory();
  }

  @Override
  public LoginComponent.Factory loginComponent() {
    return new LoginComponentFactory();
  }

  @Override
  public PasswordResetComponent.Factory passwordResetComponent() {
    return new PasswordResetComponentFactory();
  }

  @Override
  public RegisterComponent.Factory registerComponent() {
    return new RegisterComponentFactory();
  }

  /**
   * The injections run in order: host, version observer, activity watcher, analytics, Bugsnag.
   * Building the host first constructs the bridge graphs, which may trigger the first get() on the
   * SessionManager and AnalyticsHelper singletons.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectReactNativeHost(
        instance, getMarathonReactNativeHost());
    MainApplication_MembersInjector.injectVersionControlLifecycleObserver(
        instance, getVersionControlLifecycleObserver());
    MainApplication_MembersInjector.injectActivityWatcher(
        instance, currentActivityWatcherProvider.get());
    MainApplication_MembersInjector.injectAnalyticsHelper(
        instance, providesAnalyticsHelperProvider.get());
    MainApplication_MembersInjector.injectBugsnagHelper(
        instance, provideBugsnagHelperProvider.get());
    return instance;
  }

  /**
   * One-shot builder; it holds only the required CoreModule and hands itself to the component
   * constructor.
   */
  public static final class Builder {
    private CoreModule coreModule;

    private Builder() {}

    /**
     * Rejects null at once with Preconditions.checkNotNull, so a missing module is reported here
     * rather than in build().
     */
    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Fails fast with IllegalStateException naming CoreModule if coreModule(...) was never called.
     */
    public AppComponent build() {
      if (coreModule == null) {
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * create insists on a non-null ActivityModule through Preconditions.checkNotNull and builds a
   * new ActivityComponentImpl per call.
   */
  private final class ActivityComponentFactory implements ActivityComponent.Factory {
    private ActivityComponentFactory() {}

    @Override
    public ActivityComponent create(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl();
    }
  }

  /**
   * Child component for the main and splash activities; it also hands out factories for the
   * e-books, article, sorting and media player components, all of which can reach this class and
   * the root.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    private Provider<SplashActivityViewModel> splashActivityViewModelProvider;

    private ActivityComponentImpl() {

      initialize();
    }

    /**
     * The feature-flag provider must be assigned before the splash view model provider, because
     * the latter keeps it as a constructor input.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.featureFlagRepositoryProvider =
          FeatureFlagRepository_Factory.create(
              DaggerAppComponent.this.provideKeyValueStoreProvider,
              DaggerAppComponent.this.provideAppEnvironmentProvider,
              DaggerAppComponent.this.apiClientProvider,
              DaggerAppComponent.this.provideGsonProvider);
      this.splashActivityViewModelProvider =
          SplashActivityViewModel_Factory.create(
              featureFlagRepositoryProvider,
              DaggerAppComponent.this.authenticationRepositoryProvider,
              DaggerAppComponent.this.sessionManagerProvider);
    }

    /**
     * Each call wraps the same splashActivityViewModelProvider; since that provider is unscoped,
     * every view model it yields is a new instance.
     */
    private DaggerViewModelFactory<SplashActivityViewModel> getDaggerViewModelFactoryOfSplashActivityViewModel() {
      return DaggerViewModelFactory_Factory.<SplashActivityViewModel>newInstance(
          splashActivityViewModelProvider);
    }

    /**
     * Builds a separate FeatureFlagRepository for direct injection, so SplashActivity's field and
     * the repository inside its view model are two distinct objects.
     */
    private FeatureFlagRepository getFeatureFlagRepository() {
      return new FeatureFlagRepository(
          DaggerAppComponent.this.getKeyValueStore(),
          DaggerAppComponent.this.getAppEnvironment(),
          DaggerAppComponent.this.getApiClient(),
          CoreModule_ProvideGsonFactory.provideGson(DaggerAppComponent.this.coreModule));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public EbooksComponent.Factory ebooksComponent() {
      return new EbooksComponentFactory();
    }

    @Override
    public ArticleComponent.Factory articleComponent() {
      return new ArticleComponentFactory();
    }

    @Override
    public SortingComponent.Factory sortingComponent() {
      return new SortingComponentFactory();
    }

    @Override
    public MediaPlayerComponent.Factory mediaPlayerCompnent() {
      return new MediaPlayerComponentFactory();
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectVersionControlManager(
          instance, DaggerAppComponent.this.versionControlManagerProvider.get());
      return instance;
    }

    /**
     * SplashActivity gets a view model factory, the singleton VersionControlManager and
     * SessionManager, its own FeatureFlagRepository, and an environment fetched from the module at
     * injection time.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactoryOfSplashActivityViewModel());
      SplashActivity_MembersInjector.injectVersionControlManager(
          instance, DaggerAppComponent.this.versionControlManagerProvider.get());
      SplashActivity_MembersInjector.injectFeatureFlagRepository(
          instance, getFeatureFlagRepository());
      SplashActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.sessionManagerProvider.get());
      SplashActivity_MembersInjector.injectEnvironment(instance, getAppEnvironment());
      return instance;
    }

    /**
     * Each create starts a new LoggedInModule, so no module state carries over between e-books
     * component instances.
     */
    private final class EbooksComponentFactory implements EbooksComponent.Factory {
      private EbooksComponentFactory() {}

      @Override
      public EbooksComponent create() {
        return new EbooksComponentImpl(new LoggedInModule());
      }
    }

    /**
     * Child component for reading and the book catalog; the catalog component nested in it reaches
     * its logger, device-id and user-profile providers through EbooksComponentImpl.this.
     */
    private final class EbooksComponentImpl implements EbooksComponent {
      private Provider<EbooksAnalyticsLogger> ebooksAnalyticsLoggerProvider;

      private Provider<EbooksDeviceIdManager> ebooksDeviceIdManagerProvider;

      private Provider<UserProfile> provideUserProfileProvider;

      private final LoggedInModule loggedInModule;

      /**
       * The module is kept both for the provider chain and for getUserProfile, which calls the
       * module directly on each injection.
       */
      private EbooksComponentImpl(LoggedInModule loggedInModuleParam) {
        this.loggedInModule = loggedInModuleParam;
        initialize(loggedInModuleParam);
      }

      /**
       * None of these three providers is scoped, so the catalog component's repositories get fresh
       * loggers, device-id managers and profiles on each get().
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LoggedInModule loggedInModuleParam) {
        this.ebooksAnalyticsLoggerProvider =
            EbooksAnalyticsLogger_Factory.create(
                DaggerAppComponent.this.providesAnalyticsHelperProvider);
        this.ebooksDeviceIdManagerProvider =
            EbooksDeviceIdManager_Factory.create(
                DaggerAppComponent.this.provideKeyValueStoreProvider);
        this.provideUserProfileProvider =
            LoggedInModule_ProvideUserProfileFactory.create(
                loggedInModuleParam, DaggerAppComponent.this.sessionManagerProvider);
      }

      private EbooksAnalyticsLogger getEbooksAnalyticsLogger() {
        return new EbooksAnalyticsLogger(
            DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
      }

      /**
       * Calls the module with the current singleton SessionManager at injection time, so the
       * profile passed to ReaderActivity reflects what the module returns at that moment.
       */
      private UserProfile getUserProfile() {
        return LoggedInModule_ProvideUserProfileFactory.provideUserProfile(
            loggedInModule, DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private EbooksDeviceIdManager getEbooksDeviceIdManager() {
        return new EbooksDeviceIdManager(
            DaggerAppComponent.this.getKeyValueStore());
      }

      @Override
      public BookCatalogActivityComponent.Factory bookCatalogActivityComponent() {
        return new BookCatalogActivityComponentFactory();
      }

      @Override
      public void inject(ReaderActivity readerActivity) {
        injectReaderActivity(readerActivity);
      }

      /**
       * Every dependency is created at injection time: a fresh ApiClient, logger, profile and
       * device-id manager for each ReaderActivity injected.
       */
      private ReaderActivity injectReaderActivity(ReaderActivity instance) {
        ReaderActivity_MembersInjector.injectApiClient(
            instance, DaggerAppComponent.this.getApiClient());
        ReaderActivity_MembersInjector.injectAnalytics(instance, getEbooksAnalyticsLogger());
        ReaderActivity_MembersInjector.injectUserProfile(instance, getUserProfile());
        ReaderActivity_MembersInjector.injectDeviceIdManager(
            instance, getEbooksDeviceIdManager());
        return instance;
      }

      /**
       * create rejects a null BookCatalogActivityModule with Preconditions.checkNotNull, then
       * builds a catalog component bound to that module.
       */
      private final class BookCatalogActivityComponentFactory
          implements BookCatalogActivityComponent.Factory {
        private BookCatalogActivityComponentFactory() {}

        @Override
        public BookCatalogActivityComponent create(
            BookCatalogActivityModule bookCatalogActivityModule) {
          Preconditions.checkNotNull(bookCatalogActivityModule);
          return new BookCatalogActivityComponentImpl(bookCatalogActivityModule);
        }
      }

      /**
       * Per-activity component for the book catalog; it holds the module so the adapter's event
       * listener comes from the activity that created it.
       */
      private final class BookCatalogActivityComponentImpl
          implements BookCatalogActivityComponent {
        private Provider<ResourceManager> resourceManagerProvider;

        private Provider<BookDownloadRepository> bookDownloadRepositoryProvider;

        private Provider<BookListItemViewModel> bookListItemViewModelProvider;

        private Provider<BookRepository> bookRepositoryProvider;

        private Provider<BookCatalogViewModel> bookCatalogViewModelProvider;

        private final BookCatalogActivityModule bookCatalogActivityModule;

        private BookCatalogActivityComponentImpl(
            BookCatalogActivityModule bookCatalogActivityModuleParam) {
          this.bookCatalogActivityModule = bookCatalogActivityModuleParam;
          initialize(bookCatalogActivityModuleParam);
        }

        /**
         * Dependency order: the resource manager feeds the download repository, both feed the
         * list-item view model, and the book repository feeds the catalog view model, so the
         * assignments follow that order.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BookCatalogActivityModule bookCatalogActivityModuleParam) {
          this.resourceManagerProvider =
              ResourceManager_Factory.create(DaggerAppComponent.this.provideAppProvider);
          // Mixes providers from three levels: the root's download manager and ApiClient, this
          // component's resource manager, and the e-books component's logger and device-id
          // manager.
          this.bookDownloadRepositoryProvider =
              BookDownloadRepository_Factory.create(
                  DaggerAppComponent.this.provideDownloadManagerProvider,
                  resourceManagerProvider,
                  DaggerAppComponent.this.apiClientProvider,
                  EbooksComponentImpl.this.ebooksAnalyticsLoggerProvider,
                  EbooksComponentImpl.this.ebooksDeviceIdManagerProvider);
          this.bookListItemViewModelProvider =
              BookListItemViewModel_Factory.create(
                  resourceManagerProvider,
                  bookDownloadRepositoryProvider,
                  DaggerAppComponent.this.apiClientProvider,
                  EbooksComponentImpl.this.ebooksAnalyticsLoggerProvider);
          this.bookRepositoryProvider =
              BookRepository_Factory.create(
                  DaggerAppComponent.this.apiClientProvider,
                  EbooksComponentImpl.this.provideUserProfileProvider);
          this.bookCatalogViewModelProvider =
              BookCatalogViewModel_Factory.create(
                  bookRepositoryProvider, EbooksComponentImpl.this.ebooksAnalyticsLoggerProvider);
        }

        /**
         * The adapter's item factory holds the unscoped item provider, so each item view model it
         * obtains is a fresh object.
         */
        private BookListItemViewModelFactory getBookListItemViewModelFactory() {
          return new BookListItemViewModelFactory(
              bookListItemViewModelProvider);
        }

        /**
         * The listener comes from the module on each call, so a second injection would ask the
         * module again rather than reuse the first listener.
         */
        private BookListAdapter getBookListAdapter() {
          return new BookListAdapter(
              BookCatalogActivityModule_ProvideAdapterEventListenerFactory
                  .provideAdapterEventListener(bookCatalogActivityModule),
              getBookListItemViewModelFactory());
        }

        private BookCatalogViewModelFactory getBookCatalogViewModelFactory() {
          return new BookCatalogViewModelFactory(
              bookCatalogViewModelProvider);
        }

        @Override
        public void inject(BookCatalogActivity bookCatalogActivity) {
          injectBookCatalogActivity(bookCatalogActivity);
        }

        /**
         * Adapter, catalog view model factory and logger are each built at injection time; the
         * logger here is a different instance from those held by the catalog view model provider.
         */
        private BookCatalogActivity injectBookCatalogActivity(BookCatalogActivity instance) {
          BookCatalogActivity_MembersInjector.injectListAdapter(instance, getBookListAdapter());
          BookCatalogActivity_MembersInjector.injectViewModelFactory(
              instance, getBookCatalogViewModelFactory());
          BookCatalogActivity_MembersInjector.injectAnalytics(
              instance, EbooksComponentImpl.this.getEbooksAnalyticsLogger());
          return instance;
        }
      }
    }

    /**
     * As with the other logged-in components, create builds a new LoggedInModule each time.
     */
    private final class ArticleComponentFactory implements ArticleComponent.Factory {
      private ArticleComponentFactory() {}

      @Override
      public ArticleComponent create() {
        return new ArticleComponentImpl(new LoggedInModule());
      }
    }

    /**
     * Holds only the user-profile provider; the nested per-activity component uses it for
     * ArticleViewModel.
     */
    private final class ArticleComponentImpl implements ArticleComponent {
      private Provider<UserProfile> provideUserProfileProvider;

      private ArticleComponentImpl(LoggedInModule loggedInModuleParam) {
        initialize(loggedInModuleParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoggedInModule loggedInModuleParam) {
        this.provideUserProfileProvider =
            LoggedInModule_ProvideUserProfileFactory.create(
                loggedInModuleParam, DaggerAppComponent.this.sessionManagerProvider);
      }

      @Override
      public ArticleActivityComponent.Factory articleActivityCompnent() {
        return new ArticleActivityComponentFactory();
      }

      private final class ArticleActivityComponentFactory
          implements ArticleActivityComponent.Factory {
        private ArticleActivityComponentFactory() {}

        @Override
        public ArticleActivityComponent create(ArticleActivityModule articleActivityModule) {
          Preconditions.checkNotNull(articleActivityModule);
          return new ArticleActivityComponentImpl(articleActivityModule);
        }
      }

      /**
       * Per-activity component for the article reader; the module supplies the activity itself and
       * a poll adapter listener to the adapters.
       */
      private final class ArticleActivityComponentImpl implements ArticleActivityComponent {
        private Provider<ArticleRepository> articleRepositoryProvider;

        private Provider<ResourceManager> resourceManagerProvider;

        private Provider<ArticleAnalyticsLogger> articleAnalyticsLoggerProvider;

        private Provider<ArticleViewModel> articleViewModelProvider;

        private final ArticleActivityModule articleActivityModule;

        private ArticleActivityComponentImpl(ArticleActivityModule articleActivityModuleParam) {
          this.articleActivityModule = articleActivityModuleParam;
          initialize(articleActivityModuleParam);
        }

        /**
         * The repository, resource manager and logger providers must exist before
         * articleViewModelProvider is assigned, because the view model factory keeps all three
         * plus the parent's profile provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ArticleActivityModule articleActivityModuleParam) {
          this.articleRepositoryProvider =
              ArticleRepository_Factory.create(DaggerAppComponent.this.apiClientProvider);
          this.resourceManagerProvider =
              ResourceManager_Factory.create(DaggerAppComponent.this.provideAppProvider);
          this.articleAnalyticsLoggerProvider =
              ArticleAnalyticsLogger_Factory.create(
                  DaggerAppComponent.this.providesAnalyticsHelperProvider);
          this.articleViewModelProvider =
              ArticleViewModel_Factory.create(
                  articleRepositoryProvider,
                  ArticleComponentImpl.this.provideUserProfileProvider,
                  resourceManagerProvider,
                  articleAnalyticsLoggerProvider);
        }

        /**
         * Each adapter and the activity receive separate DaggerViewModelFactory objects, but all
         * wrap the same articleViewModelProvider.
         */
        private DaggerViewModelFactory<ArticleViewModel>
            getDaggerViewModelFactoryOfArticleViewModel() {
          return DaggerViewModelFactory_Factory.<ArticleViewModel>newInstance(
              articleViewModelProvider);
        }

        /**
         * The activity is fetched from the module again on each call rather than cached in this
         * component.
         */
        private GalleryAdapter getGalleryAdapter() {
          return new GalleryAdapter(
              getDaggerViewModelFactoryOfArticleViewModel(),
              ArticleActivityModule_ProvideArticleActivityFactory.provideArticleActivity(
                  articleActivityModule));
        }

        /**
         * Constructor injection runs first, then injectSectionsAdapter sets the gallery adapter
         * field, so the gallery adapter is not available inside the SectionsAdapter constructor.
         */
        private SectionsAdapter getSectionsAdapter() {
          SectionsAdapter instance =
              SectionsAdapter_Factory.newInstance(
                  getDaggerViewModelFactoryOfArticleViewModel(),
                  ArticleActivityModule_ProvideArticleActivityFactory.provideArticleActivity(
                      articleActivityModule),
                  ArticleActivityModule_ProvidePollAdapterListenerFactory.providePollAdapterListener(
                      articleActivityModule));
          return injectSectionsAdapter(instance);
        }

        private RelatedArticlesAdapter getRelatedArticlesAdapter() {
          return new RelatedArticlesAdapter(
              ArticleActivityModule_ProvideArticleActivityFactory.provideArticleActivity(
                  articleActivityModule),
              getDaggerViewModelFactoryOfArticleViewModel());
        }

        private SourceAdapter getSourceAdapter() {
          return new SourceAdapter(
              ArticleActivityModule_ProvideArticleActivityFactory.provideArticleActivity(
                  articleActivityModule),
              getDaggerViewModelFactoryOfArticleViewModel());
        }

        @Override
        public void inject(ArticleActivity articleActivity) {
          injectArticleActivity(articleActivity);
        }

        /**
         * Each SectionsAdapter gets its own GalleryAdapter built on demand.
         */
        private SectionsAdapter injectSectionsAdapter(SectionsAdapter instance) {
          SectionsAdapter_MembersInjector.injectGalleryAdapter(instance, getGalleryAdapter());
          return instance;
        }

        /**
         * Builds four dependencies in turn, factory then sections, related and source adapters;
         * the sections adapter itself builds a gallery adapter, so one injection creates five view
         * model factory wrappers in total.
         */
        private ArticleActivity injectArticleActivity(ArticleActivity instance) {
          ArticleActivity_MembersInjector.injectFactory(
              instance, getDaggerViewModelFactoryOfArticleViewModel());
          ArticleActivity_MembersInjector.injectSectionsAdapter(instance, getSectionsAdapter());
          ArticleActivity_MembersInjector.injectRelatedArticlesAdapter(
              instance, getRelatedArticlesAdapter());
          ArticleActivity_MembersInjector.injectSourceAdapter(instance, getSourceAdapter());
          return instance;
        }
      }
    }

    /**
     * A new LoggedInModule per create keeps each sorting component's profile lookups independent
     * of other sorting components.
     */
    private final class SortingComponentFactory implements SortingComponent.Factory {
      private SortingComponentFactory() {}

      @Override
      public SortingComponent create() {
        return new SortingComponentImpl(new LoggedInModule());
      }
    }

    /**
     * Child component for the sorting flow's activities, fragments, dialog and view; most inject
     * methods combine the root's singleton asset manager and analytics helper with per-call
     * helpers built here.
     */
    private final class SortingComponentImpl implements SortingComponent {
      private Provider<ResourceManager> resourceManagerProvider;

      private Provider<SortingIntroViewModel> sortingIntroViewModelProvider;

      private final LoggedInModule loggedInModule;

      private SortingComponentImpl(LoggedInModule loggedInModuleParam) {
        this.loggedInModule = loggedInModuleParam;
        initialize(loggedInModuleParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoggedInModule loggedInModuleParam) {
        this.resourceManagerProvider =
            ResourceManager_Factory.create(DaggerAppComponent.this.provideAppProvider);
        this.sortingIntroViewModelProvider =
            SortingIntroViewModel_Factory.create(
                resourceManagerProvider, DaggerAppComponent.this.sessionManagerProvider);
      }

      private DaggerViewModelFactory<SortingIntroViewModel>
          getDaggerViewModelFactoryOfSortingIntroViewModel() {
        return DaggerViewModelFactory_Factory.<SortingIntroViewModel>newInstance(
            sortingIntroViewModelProvider);
      }

      /**
       * Only the singleton analytics helper is set, taken from the root's scoped provider.
       */
      private SortingCameraFragment injectSortingCameraFragment(SortingCameraFragment instance) {
        SortingCameraFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private SortingSoundOnFragment injectSortingSoundOnFragment(SortingSoundOnFragment instance) {
        SortingSoundOnFragment_MembersInjector.injectSubtitleHelper(
            instance, getMediaPlayerSubtitleHelper());
        SortingSoundOnFragment_MembersInjector.injectEnvironment(
            instance, DaggerAppComponent.this.getAppEnvironment());
        SortingSoundOnFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        SortingSoundOnFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      /**
       * The subtitle helper and profile are built for this injection; the asset manager and
       * analytics helper are shared singletons, and the store is a fresh KeyValueStore.
       */
      private SortingArFragment injectSortingArFragment(SortingArFragment instance) {
        SortingArFragment_MembersInjector.injectSubtitleHelper(
            instance, getMediaPlayerSubtitleHelper());
        SortingArFragment_MembersInjector.injectProfile(instance, getUserProfile());
        SortingArFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        SortingArFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        SortingArFragment_MembersInjector.injectStore(
            instance, DaggerAppComponent.this.getKeyValueStore());
        return instance;
      }

      /**
       * Seven fields filled in order; the repository gets its own new ApiClient and the profile is
       * read from the module at injection time.
       */
      private SortingClosingFragment injectSortingClosingFragment(
          SortingClosingFragment instance) {
        SortingClosingFragment_MembersInjector.injectSubtitleHelper(
            instance, getMediaPlayerSubtitleHelper());
        SortingClosingFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        SortingClosingFragment_MembersInjector.injectEnvironment(
            instance, DaggerAppComponent.this.getAppEnvironment());
        SortingClosingFragment_MembersInjector.injectSortingRepository(
            instance, getSortingRepository());
        SortingClosingFragment_MembersInjector.injectProfile(instance, getUserProfile());
        SortingClosingFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        SortingClosingFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.sessionManagerProvider.get());
        return instance;
      }

      private SortingSelfieFragment injectSortingSelfieFragment(SortingSelfieFragment instance) {
        SortingSelfieFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        SortingSelfieFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private SortingLoadingFragment injectSortingLoadingFragment(
          SortingLoadingFragment instance) {
        SortingLoadingFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        SortingLoadingFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        SortingLoadingFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.sessionManagerProvider.get());
        return instance;
      }

      private SortingLoadingErrorFragment injectSortingLoadingErrorFragment(
          SortingLoadingErrorFragment instance) {
        SortingLoadingErrorFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      /**
       * The presenter and the fragment each receive their own QuestionTrollViewModel factory
       * wrapper, since getQuestionTrollPresenter builds another one internally.
       */
      private QuestionTrollFragment injectQuestionTrollFragment(QuestionTrollFragment instance) {
        QuestionTrollFragment_MembersInjector.injectPresenter(
            instance, getQuestionTrollPresenter());
        QuestionTrollFragment_MembersInjector.injectViewModelFactory(
            instance, getDaggerViewModelFactoryOfQuestionTrollViewModel());
        QuestionTrollFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        QuestionTrollFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private SortingPromptFragment injectSortingPromptFragment(SortingPromptFragment instance) {
        SortingPromptFragment_MembersInjector.injectProfile(instance, getUserProfile());
        SortingPromptFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        SortingPromptFragment_MembersInjector.injectEnvironment(
            instance, DaggerAppComponent.this.getAppEnvironment());
        SortingPromptFragment_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.sessionManagerProvider.get());
        SortingPromptFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private QuestionSelectFragment injectQuestionSelectFragment(
          QuestionSelectFragment instance) {
        QuestionSelectFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        return instance;
      }

      private QuestionBinaryFragment injectQuestionBinaryFragment(
          QuestionBinaryFragment instance) {
        QuestionBinaryFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        QuestionBinaryFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private QuestionImageSwipeFragment injectQuestionImageSwipeFragment(
          QuestionImageSwipeFragment instance) {
        QuestionImageSwipeFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        QuestionImageSwipeFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private QuestionStackSwipeFragment injectQuestionStackSwipeFragment(
          QuestionStackSwipeFragment instance) {
        QuestionStackSwipeFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        QuestionStackSwipeFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private QuestionTelescopeSwipeFragment injectQuestionTelescopeSwipeFragment(
          QuestionTelescopeSwipeFragment instance) {
        QuestionTelescopeSwipeFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        QuestionTelescopeSwipeFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private QuestionVideoSwipeFragment injectQuestionVideoSwipeFragment(
          QuestionVideoSwipeFragment instance) {
        QuestionVideoSwipeFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        return instance;
      }

      private QuestionVideoSwipeAnswerFragment injectQuestionVideoSwipeAnswerFragment(
          QuestionVideoSwipeAnswerFragment instance) {
        QuestionVideoSwipeAnswerFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        return instance;
      }

      private QuestionTextSwipeFragment injectQuestionTextSwipeFragment(
          QuestionTextSwipeFragment instance) {
        QuestionTextSwipeFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        QuestionTextSwipeFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private SortingQuitDialog injectSortingQuitDialog(SortingQuitDialog instance) {
        SortingQuitDialog_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      private RomanNumeralView injectRomanNumeralView(RomanNumeralView instance) {
        RomanNumeralView_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        return instance;
      }

      private ChangeYourHouseFragment injectChangeYourHouseFragment(
          ChangeYourHouseFragment instance) {
        ChangeYourHouseFragment_MembersInjector.injectSortingRepository(
            instance, getSortingRepository());
        ChangeYourHouseFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      /**
       * Re-queried on every injection using the current SessionManager; fragments injected at
       * different times may receive whatever differing results the module returns.
       */
      private UserProfile getUserProfile() {
        return LoggedInModule_ProvideUserProfileFactory.provideUserProfile(
            loggedInModule, DaggerAppComponent.this.sessionManagerProvider.get());
      }

      /**
       * Builds a fresh helper combining the singleton SessionManager with a profile fetched now.
       */
      private SortingLocalizationHelper getSortingLocalizationHelper() {
        return new SortingLocalizationHelper(
            DaggerAppComponent.this.sessionManagerProvider.get(), getUserProfile());
      }

      /**
       * Built from the application on each call; the sound-on, AR, closing and intro-video
       * fragments each get their own subtitle helper.
       */
      private MediaPlayerSubtitleHelper getMediaPlayerSubtitleHelper() {
        return new MediaPlayerSubtitleHelper(
            CoreModule_ProvideAppFactory.provideApp(
                DaggerAppComponent.this.coreModule));
      }

      private SortingRepository getSortingRepository() {
        return new SortingRepository(DaggerAppComponent.this.getApiClient());
      }

      /**
       * QuestionTrollViewModel_Factory.create() takes no providers, so the view model has no
       * injected dependencies; a new factory is created on each call.
       */
      private DaggerViewModelFactory<QuestionTrollViewModel>
          getDaggerViewModelFactoryOfQuestionTrollViewModel() {
        return DaggerViewModelFactory_Factory.<QuestionTrollViewModel>newInstance(
            QuestionTrollViewModel_Factory.create());
      }

      private ResourceManager getResourceManager() {
        return new ResourceManager(
            CoreModule_ProvideAppFactory.provideApp(
                DaggerAppComponent.this.coreModule));
      }

      /**
       * Combines a new ResourceManager, a new view model factory and the singleton asset manager.
       */
      private QuestionTrollPresenter getQuestionTrollPresenter() {
        return new QuestionTrollPresenter(
            getResourceManager(),
            getDaggerViewModelFactoryOfQuestionTrollViewModel(),
            DaggerAppComponent.this.sortingAssetManagerProvider.get());
      }

      private SortingIntroVideoFragment injectSortingIntroVideoFragment(
          SortingIntroVideoFragment instance) {
        SortingIntroVideoFragment_MembersInjector.injectSubtitleHelper(
            instance, getMediaPlayerSubtitleHelper());
        SortingIntroVideoFragment_MembersInjector.injectProfile(instance, getUserProfile());
        SortingIntroVideoFragment_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        SortingIntroVideoFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      /**
       * Each inject method below only forwards to the matching private inject method, so the set
       * of fields filled for a type is defined there.
       */
      @Override
      public void inject(SortingIntroActivity sortingIntroActivity) {
        injectSortingIntroActivity(sortingIntroActivity);
      }

      @Override
      public void inject(SortingActivity sortingActivity) {
        injectSortingActivity(sortingActivity);
      }

      @Override
      public void inject(SortingClosingFragment fragment) {
        injectSortingClosingFragment(fragment);
      }

      @Override
      public void inject(ChangeYourHouseFragment fragment) {
        injectChangeYourHouseFragment(fragment);
      }

      @Override
      public void inject(SortingSelfieFragment fragment) {
        injectSortingSelfieFragment(fragment);
      }

      @Override
      public void inject(SortingLoadingFragment fragment) {
        injectSortingLoadingFragment(fragment);
      }

      @Override
      public void inject(SortingSoundOnFragment fragment) {
        injectSortingSoundOnFragment(fragment);
      }

      @Override
      public void inject(SortingCameraFragment fragment) {
        injectSortingCameraFragment(fragment);
      }

      @Override
      public void inject(SortingIntroVideoFragment fragment) {
        injectSortingIntroVideoFragment(fragment);
      }

      @Override
      public void inject(SortingPromptFragment fragment) {
        injectSortingPromptFragment(fragment);
      }

      @Override
      public void inject(SortingArFragment fragment) {
        injectSortingArFragment(fragment);
      }

      @Override
      public void inject(SortingLoadingErrorFragment fragment) {
        injectSortingLoadingErrorFragment(fragment);
      }

      @Override
      public void inject(QuestionTrollFragment fragment) {
        injectQuestionTrollFragment(fragment);
      }

      @Override
      public void inject(QuestionSelectFragment questionSelectFragment) {
        injectQuestionSelectFragment(questionSelectFragment);
      }

      @Override
      public void inject(QuestionBinaryFragment questionBinaryFragment) {
        injectQuestionBinaryFragment(questionBinaryFragment);
      }

      @Override
      public void inject(QuestionImageSwipeFragment questionImageSwipeFragment) {
        injectQuestionImageSwipeFragment(questionImageSwipeFragment);
      }

      @Override
      public void inject(QuestionStackSwipeFragment questionStackSwipeFragment) {
        injectQuestionStackSwipeFragment(questionStackSwipeFragment);
      }

      @Override
      public void inject(QuestionTelescopeSwipeFragment questionTelescopeSwipeFragment) {
        injectQuestionTelescopeSwipeFragment(questionTelescopeSwipeFragment);
      }

      @Override
      public void inject(QuestionVideoSwipeFragment questionVideoSwipeFragment) {
        injectQuestionVideoSwipeFragment(questionVideoSwipeFragment);
      }

      @Override
      public void inject(QuestionVideoSwipeAnswerFragment questionVideoSwipeAnswerFragment) {
        injectQuestionVideoSwipeAnswerFragment(questionVideoSwipeAnswerFragment);
      }

      @Override
      public void inject(QuestionTextSwipeFragment questionTextSwipeFragment) {
        injectQuestionTextSwipeFragment(questionTextSwipeFragment);
      }

      @Override
      public void inject(SortingQuitDialog sortingQuitDialog) {
        injectSortingQuitDialog(sortingQuitDialog);
      }

      @Override
      public void inject(RomanNumeralView romanNumeralView) {
        injectRomanNumeralView(romanNumeralView);
      }

      /**
       * The intro activity receives a view model factory over sortingIntroViewModelProvider, which
       * builds each view model from a fresh ResourceManager and the shared SessionManager.
       */
      private SortingIntroActivity injectSortingIntroActivity(SortingIntroActivity instance) {
        SortingIntroActivity_MembersInjector.injectViewModelFactory(
            instance, getDaggerViewModelFactoryOfSortingIntroViewModel());
        SortingIntroActivity_MembersInjector.injectEnvironment(
            instance, DaggerAppComponent.this.getAppEnvironment());
        SortingIntroActivity_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }

      /**
       * The profile is fetched twice in one injection: once for the profile field and once inside
       * getSortingLocalizationHelper, giving two separate results from the module.
       */
      private SortingActivity injectSortingActivity(SortingActivity instance) {
        SortingActivity_MembersInjector.injectAssetManager(
            instance, DaggerAppComponent.this.sortingAssetManagerProvider.get());
        SortingActivity_MembersInjector.injectSessionManager(
            instance, DaggerAppComponent.this.sessionManagerProvider.get());
        SortingActivity_MembersInjector.injectProfile(instance, getUserProfile());
        SortingActivity_MembersInjector.injectSortingLocalizationHelper(
            instance, getSortingLocalizationHelper());
        SortingActivity_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
        return instance;
      }
    }

    /**
     * Takes no module; each create builds an independent media player component.
     */
    private final class MediaPlayerComponentFactory implements MediaPlayerComponent.Factory {
      private MediaPlayerComponentFactory() {}

      @Override
      public MediaPlayerComponent create() {
        return new MediaPlayerComponentImpl();
      }
    }

    /**
     * Reuses ArticleAnalyticsLogger for video playback; its provider here is separate from the one
     * in the article component.
     */
    private final class MediaPlayerComponentImpl implements MediaPlayerComponent {
      private Provider<ArticleAnalyticsLogger> articleAnalyticsLoggerProvider;

      private Provider<VideoActivityViewModel> videoActivityViewModelProvider;

      private MediaPlayerComponentImpl() {

        initialize();
      }

      /**
       * The logger provider must be assigned first because the video view model factory keeps it.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.articleAnalyticsLoggerProvider =
            ArticleAnalyticsLogger_Factory.create(
                DaggerAppComponent.this.providesAnalyticsHelperProvider);
        this.videoActivityViewModelProvider =
            VideoActivityViewModel_Factory.create(articleAnalyticsLoggerProvider);
      }

      private DaggerViewModelFactory<VideoActivityViewModel>
          getDaggerViewModelFactoryOfVideoActivityViewModel() {
        return DaggerViewModelFactory_Factory.<VideoActivityViewModel>newInstance(
            videoActivityViewModelProvider);
      }

      @Override
      public void inject(VideoActivity videoActivity) {
        injectVideoActivity(videoActivity);
      }

      private VideoActivity injectVideoActivity(VideoActivity instance) {
        VideoActivity_MembersInjector.injectFactory(
            instance, getDaggerViewModelFactoryOfVideoActivityViewModel());
        return instance;
      }
    }
  }

  /**
   * Returns a new, empty core component per create.
   */
  private final class CoreComponentFactory implements CoreComponent.Factory {
    private CoreComponentFactory() {}

    @Override
    public CoreComponent create() {
      return new CoreComponentImpl();
    }
  }

  /**
   * Declares no members, so this component provides nothing beyond what the interface requires.
   */
  private final class CoreComponentImpl implements CoreComponent {
    private CoreComponentImpl() {}
  }

  private final class OnboardingComponentFactory implements OnboardingComponent.Factory {
    private OnboardingComponentFactory() {}

    @Override
    public OnboardingComponent create() {
      return new OnboardingComponentImpl();
    }
  }

  /**
   * Onboarding component for the tutorial, register activity, verification and tell-us-more
   * screens; its register view model wiring is declared separately from the one in
   * RegisterComponentImpl.
   */
  private final class OnboardingComponentImpl implements OnboardingComponent {
    private Provider<OnboardingRepository> onboardingRepositoryProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<OnboardingAnalyticsLogger> onboardingAnalyticsLoggerProvider;

    private Provider<RegistrationAnalyticsLogger> registrationAnalyticsLoggerProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<TutorialScreenViewModel> tutorialScreenViewModelProvider;

    private OnboardingComponentImpl() {

      initialize();
    }

    /**
     * onboardingRepositoryProvider is assigned before the tutorial view model provider that keeps
     * it; the three logger and resource providers likewise precede registerViewModelProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.onboardingRepositoryProvider =
          OnboardingRepository_Factory.create(
              DaggerAppComponent.this.provideAppProvider,
              DaggerAppComponent.this.provideOkHttpClientBuilderProvider,
              DaggerAppComponent.this.provideAppEnvironmentProvider,
              DaggerAppComponent.this.apiClientProvider);
      this.tutorialScreenViewModelProvider =
          TutorialScreenViewModel_Factory.create(onboardingRepositoryProvider);

      this.resourceManagerProvider =
          ResourceManager_Factory.create(DaggerAppComponent.this.provideAppProvider);
      this.onboardingAnalyticsLoggerProvider =
          OnboardingAnalyticsLogger_Factory.create(
              DaggerAppComponent.this.providesAnalyticsHelperProvider);
      this.registrationAnalyticsLoggerProvider =
          RegistrationAnalyticsLogger_Factory.create(
              DaggerAppComponent.this.providesAnalyticsHelperProvider);
      // Six inputs, four of them from the root; the view model is unscoped, so each call through a
      // factory wrapper yields a new RegisterViewModel.
      this.registerViewModelProvider =
          RegisterViewModel_Factory.create(
              DaggerAppComponent.this.sessionManagerProvider,
              DaggerAppComponent.this.authenticationRepositoryProvider,
              resourceManagerProvider,
              onboardingAnalyticsLoggerProvider,
              registrationAnalyticsLoggerProvider,
              DaggerAppComponent.this.dateOfBirthHelperProvider);
    }

    /**
     * Wraps the tutorial provider; the repository behind it is rebuilt on each get() because it is
     * unscoped.
     */
    private DaggerViewModelFactory<TutorialScreenViewModel>
        getDaggerViewModelFactoryOfTutorialScreenViewModel() {
      return DaggerViewModelFactory_Factory.<TutorialScreenViewModel>newInstance(
          tutorialScreenViewModelProvider);
    }

    private OnboardingAnalyticsLogger getOnboardingAnalyticsLogger() {
      return new OnboardingAnalyticsLogger(
          DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
    }

    private DaggerViewModelFactory<RegisterViewModel>
        getDaggerViewModelFactoryOfRegisterViewModel() {
      return DaggerViewModelFactory_Factory.<RegisterViewModel>newInstance(
          registerViewModelProvider);
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(VerificationFragment fragment) {
      injectVerificationFragment(fragment);
    }

    @Override
    public void inject(TutorialPageFragment fragment) {
      injectTutorialPageFragment(fragment);
    }

    @Override
    public void inject(TellUsMoreFragment fragment) {
      injectTellUsMoreFragment(fragment);
    }

    /**
     * The environment is fetched from the module at injection time, and the analytics logger is a
     * fresh instance over the singleton AnalyticsHelper.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactoryOfTutorialScreenViewModel());
      OnboardingActivity_MembersInjector.injectEnvironment(
          instance, DaggerAppComponent.this.getAppEnvironment());
      OnboardingActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.sessionManagerProvider.get());
      OnboardingActivity_MembersInjector.injectAnalyticsLogger(
          instance, getOnboardingAnalyticsLogger());
      return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactoryOfRegisterViewModel());
      return instance;
    }

    /**
     * The verification, tutorial-page and tell-us-more fragments and the register activity all get
     * separate factory wrappers over the same registerViewModelProvider.
     */
    private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
      VerificationFragment_MembersInjector.injectFactory(
          instance, getDaggerViewModelFactoryOfRegisterViewModel());
      VerificationFragment_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.sessionManagerProvider.get());
      return instance;
    }

    private TutorialPageFragment injectTutorialPageFragment(TutorialPageFragment instance) {
      TutorialPageFragment_MembersInjector.injectEnvironment(
          instance, DaggerAppComponent.this.getAppEnvironment());
      TutorialPageFragment_MembersInjector.injectRegisterViewModelFactory(
          instance, getDaggerViewModelFactoryOfRegisterViewModel());
      return instance;
    }

    private TellUsMoreFragment injectTellUsMoreFragment(TellUsMoreFragment instance) {
      TellUsMoreFragment_MembersInjector.injectRegisterViewModelFactory(
          instance, getDaggerViewModelFactoryOfRegisterViewModel());
      return instance;
    }
  }

  /**
   * Each create builds an independent login component with its own providers.
   */
  private final class LoginComponentFactory implements LoginComponent.Factory {
    private LoginComponentFactory() {}

    @Override
    public LoginComponent create() {
      return new LoginComponentImpl();
    }
  }

  /**
   * Login component; the view model draws on the root's authentication repository provider, so
   * each view model gets a newly built repository.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<RegistrationAnalyticsLogger> registrationAnalyticsLoggerProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginComponentImpl() {

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.resourceManagerProvider =
          ResourceManager_Factory.create(DaggerAppComponent.this.provideAppProvider);
      this.registrationAnalyticsLoggerProvider =
          RegistrationAnalyticsLogger_Factory.create(
              DaggerAppComponent.this.providesAnalyticsHelperProvider);
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              DaggerAppComponent.this.authenticationRepositoryProvider,
              resourceManagerProvider,
              registrationAnalyticsLoggerProvider);
    }

    private DaggerViewModelFactory<LoginViewModel> getDaggerViewModelFactoryOfLoginViewModel() {
      return DaggerViewModelFactory_Factory.<LoginViewModel>newInstance(loginViewModelProvider);
    }

    /**
     * The view model factory comes from this component; the analytics helper is the root
     * singleton.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactoryOfLoginViewModel());
      LoginActivity_MembersInjector.injectAnalyticsHelper(
          instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }
  }

  private final class PasswordResetComponentFactory implements PasswordResetComponent.Factory {
    private PasswordResetComponentFactory() {}

    @Override
    public PasswordResetComponent create() {
      return new PasswordResetComponentImpl();
    }
  }

  /**
   * Password-reset component; the forgot and reset view models each draw a fresh
   * PasswordResetRepository from the same unscoped provider.
   */
  private final class PasswordResetComponentImpl implements PasswordResetComponent {
    private Provider<PasswordResetRepository> passwordResetRepositoryProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<RegistrationAnalyticsLogger> registrationAnalyticsLoggerProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private PasswordResetComponentImpl() {

      initialize();
    }

    /**
     * The repository and resource manager providers come first because both view model factories
     * keep them; the logger must be set before the reset view model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.passwordResetRepositoryProvider =
          PasswordResetRepository_Factory.create(DaggerAppComponent.this.apiClientProvider);
      this.resourceManagerProvider =
          ResourceManager_Factory.create(DaggerAppComponent.this.provideAppProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(
              passwordResetRepositoryProvider, resourceManagerProvider);
      this.registrationAnalyticsLoggerProvider =
          RegistrationAnalyticsLogger_Factory.create(
              DaggerAppComponent.this.providesAnalyticsHelperProvider);
      // Unlike the forgot-password view model, this one also takes the registration analytics
      // logger.
      this.resetPasswordViewModelProvider =
          ResetPasswordViewModel_Factory.create(
              passwordResetRepositoryProvider, resourceManagerProvider, registrationAnalyticsLoggerProvider);
    }

    private DaggerViewModelFactory<ForgotPasswordViewModel>
        getDaggerViewModelFactoryOfForgotPasswordViewModel() {
      return DaggerViewModelFactory_Factory.<ForgotPasswordViewModel>newInstance(
          forgotPasswordViewModelProvider);
    }

    /**
     * The fragment gets both a view model factory and the singleton analytics helper.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactoryOfForgotPasswordViewModel());
      ForgotPasswordFragment_MembersInjector.injectAnalyticsHelper(
          instance, DaggerAppComponent.this.providesAnalyticsHelperProvider.get());
      return instance;
    }

    private DaggerViewModelFactory<ResetPasswordViewModel>
        getDaggerViewModelFactoryOfResetPasswordViewModel() {
      return DaggerViewModelFactory_Factory.<ResetPasswordViewModel>newInstance(
          resetPasswordViewModelProvider);
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactoryOfResetPasswordViewModel());
      return instance;
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }

    @Override
    public void inject(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }
  }

  /**
   * Each create builds a new registration component; the onboarding component's separate wiring
   * does not share providers with it.
   */
  private final class RegisterComponentFactory implements RegisterComponent.Factory {
    private RegisterComponentFactory() {}

    @Override
    public RegisterComponent create() {
      return new RegisterComponentImpl();
    }
  }

  /**
   * Registration component for the date-of-birth, email, underage, create-password and final
   * fragments; these steps get their view models through factory wrappers over the providers set
   * in initialize.
   */
  private final class RegisterComponentImpl implements RegisterComponent {
    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<OnboardingAnalyticsLogger> onboardingAnalyticsLoggerProvider;

    private Provider<RegistrationAnalyticsLogger> registrationAnalyticsLoggerProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<DateOfBirthViewModel> dateOfBirthViewModelProvider;

    private Provider<EmailViewModel> emailViewModelProvider;

    private Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

    private RegisterComponentImpl() {

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.resourceManagerProvider =
          ResourceManager_Factory.create(DaggerAppComponent.this.provideAppProvider);
      this.onboardingAnalyticsLoggerProvider =
          OnboardingAnalyticsLogger_Factory.create(
              DaggerAppComponent.this.providesAnalyticsHelperProvider);
      this.registrationAnalyticsLoggerProvider =
          RegistrationAnalyticsLogger_Factory.create(
              DaggerAppComponent.this.providesAnalyticsHelperProvider);
      // The same inputs as in OnboardingComponentImpl, but a separate provider, so view models
      // from the two components are separate objects.
      this.registerViewModelProvider =
          RegisterViewModel_Factory.create(
              DaggerAppComponent.this.sessionManagerProvider,
              DaggerAppComponent.this.authenticationRepositoryProvider,
              resourceManagerProvider,
              onboardingAnalyticsLoggerProvider,
              registrationAnalyticsLoggerProvider,
              DaggerAppComponent.this.dateOfBirthHelperProvider);
      // Draws on the root's authentication repository and KeyValueStore providers, both unscoped,
      // so each view model gets its own instances.
      this.dateOfBirthViewModelProvider =
          DateOfBirthViewModel_Factory.create(
              DaggerAppComponent.this.authenticationRepositoryProvider,
              DaggerAppComponent.this.provideKeyValueStoreProvider,
              registrationAnalyticsLoggerProvider);
      this.emailViewModelProvider =
          EmailViewModel_Factory.create(
              DaggerAppComponent.this.authenticationRepositoryProvider,
              resourceManagerProvider,
              registrationAnalyticsLoggerProvider);
      // Has a single dependency, the registration analytics logger provider.
      this.createPasswordViewModelProvider =
          CreatePasswordViewModel_Factory.create(
              registrationAnalyticsLoggerProvider);
    }

    private DaggerViewModelFactory<RegisterViewModel>
        getDaggerViewModelFactoryOfRegisterViewModel() {
      return DaggerViewModelFactory_Factory.<RegisterViewModel>newInstance(
          registerViewModelProvider);
    }

    private DaggerViewModelFactory<DateOfBirthViewModel>
        getDaggerViewModelFactoryOfDateOfBirthViewModel() {
      return DaggerViewModelFactory_Factory.<DateOfBirthViewModel>newInstance(
          dateOfBirthViewModelProvider);
    }

    private DaggerViewModelFactory<EmailViewModel>
        getDaggerViewModelFactoryOfEmailViewModel() {
      return DaggerViewModelFactory_Factory.<EmailViewModel>newInstance(
          emailViewModelProvider);
    }

    private DaggerViewModelFactory<CreatePasswordViewModel>
        getDaggerViewModelFactoryOfCreatePasswordViewModel() {
      return DaggerViewModelFactory_Factory.<CreatePasswordViewModel>newInstance(
          createPasswordViewModelProvider);
    }

    /**
     * DateOfBirthFragment also receives its own DateOfBirthHelper built on a fresh KeyValueStore.
     */
    private DateOfBirthFragment injectDateOfBirthFragment(DateOfBirthFragment instance) {
      DateOfBirthFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactoryOfDateOfBirthViewModel());
      DateOfBirthFragment_MembersInjector.injectDobHelper(
          instance, DaggerAppComponent.this.getDateOfBirthHelper());
      return instance;
    }

    private EmailFragment injectEmailFragment(EmailFragment instance) {
      EmailFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactoryOfEmailViewModel());
      return instance;
    }

    /**
     * Takes the environment and two helpers straight from the root's get methods, each built at
     * injection time.
     */
    private UnderageUserFragment injectUnderageUserFragment(
        UnderageUserFragment instance) {
      UnderageUserFragment_MembersInjector.injectEnvironment(
          instance, DaggerAppComponent.this.getAppEnvironment());
      UnderageUserFragment_MembersInjector.injectDobHelper(
          instance, DaggerAppComponent.this.getDateOfBirthHelper());
      UnderageUserFragment_MembersInjector.injectNewUserHelper(
          instance, DaggerAppComponent.this.getNewUserHelper());
      return instance;
    }

    /**
     * Gets two wrappers, one for the password view model and one for the register view model, so
     * the fragment can reach both view models.
     */
    private CreatePasswordFragment injectCreatePasswordFragment(
        CreatePasswordFragment instance) {
      CreatePasswordFragment_MembersInjector.injectPasswordViewModelFactory(
          instance, getDaggerViewModelFactoryOfCreatePasswordViewModel());
      CreatePasswordFragment_MembersInjector.injectRegisterViewModelFactory(
          instance, getDaggerViewModelFactoryOfRegisterViewModel());
      return instance;
    }

    /**
     * Receives the register view model factory along with the environment read at injection time.
     */
    private PottermoreFragment injectPottermoreFragment(PottermoreFragment instance) {
      PottermoreFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactoryOfRegisterViewModel());
      PottermoreFragment_MembersInjector.injectEnvironment(
          instance, DaggerAppComponent.this.getAppEnvironment());
      return instance;
    }

    @Override
    public void inject(DateOfBirthFragment fragment) {
      injectDateOfBirthFragment(fragment);
    }

    @Override
    public void inject(EmailFragment fragment) {
      injectEmailFragment(fragment);
    }

    @Override
    public void inject(UnderageUserFragment fragment) {
      injectUnderageUserFragment(fragment);
    }

    @Override
    public void inject(CreatePasswordFragment fragment) {
      injectCreatePasswordFragment(fragment);
    }

    @Override
    public void inject(PottermoreFragment fragment) {
      injectPottermoreFragment(fragment);
    }
  }
}
