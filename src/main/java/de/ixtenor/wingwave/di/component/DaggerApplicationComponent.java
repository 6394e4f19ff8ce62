/*
 * Builds and holds the application's object graph: one top-level component made through its
 * Builder from an Application, plus one nested subcomponent per activity and per fragment that
 * fills that screen's fields. initialize wires one provider per app-wide service, each wrapped in
 * DoubleCheck and assigned after the providers it depends on, so the first get() creates the
 * object and every later get() on the same component returns it. inject(WingwaveApplication) hands
 * the application a DispatchingAndroidInjector built from a class-keyed map of activity
 * subcomponent builders. Each activity is injected by looking up its class, seeding a fresh
 * builder, building the subcomponent and calling its inject. The MainActivity and StoreActivity
 * subcomponents repeat that pattern one level down with their own fragment maps. The application
 * must be injected before any activity is dispatched, because that call is what installs the
 * activity injector.
 */
package de.ixtenor.wingwave.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import co.lokalise.android.sdk.LokaliseSDK;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.WingwaveApplication;
import de.ixtenor.wingwave.WingwaveApplication_MembersInjector;
import de.ixtenor.wingwave.data.ApiRepository;
import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.ColorSchemaManager;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.DownloadManager;
import de.ixtenor.wingwave.data.ExerciseManager;
import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.data.MagicWordManager;
import de.ixtenor.wingwave.data.OrderIdManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.ProductManager;
import de.ixtenor.wingwave.data.WingwaveApiService;
import de.ixtenor.wingwave.data.WingwavePreferences;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeAccountActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeAddWordCategoryActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeCategorySelectionActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeChooseMusicActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeColorSelectActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeLoginActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeMagicTalkPlayerActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeMagicWordsAnimationActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeMainActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeMyMagicWordsActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributePremiumWordsActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributePrivacyActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeSettingsActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeStoreActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeStoreTracksActivity;
import de.ixtenor.wingwave.di.module.ActivityBuildersModule_ContributeWordSelectionActivity;
import de.ixtenor.wingwave.di.module.ApplicationModule;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvideApiRepositoryFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvideDownloadManagerFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvideOrderIdManagerFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvideWingwaveApiServiceFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesAudioPlayerFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesColorSchemaManagerFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesDataManagerFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesExerciseManagerFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesGsonFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesLoginManagerFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesLokaliseSDKFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesMagicWordManagerFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesPreferencesFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesProductDownloadManagerFactory;
import de.ixtenor.wingwave.di.module.ApplicationModule_ProvidesProductManagerFactory;
import de.ixtenor.wingwave.ui.account.AccountActivity;
import de.ixtenor.wingwave.ui.account.AccountActivity_MembersInjector;
import de.ixtenor.wingwave.ui.account.LoginActivity;
import de.ixtenor.wingwave.ui.account.LoginActivity_MembersInjector;
import de.ixtenor.wingwave.ui.exercise.ExerciseListFragment;
import de.ixtenor.wingwave.ui.exercise.ExerciseListFragment_MembersInjector;
import de.ixtenor.wingwave.ui.info.InfoFragment;
import de.ixtenor.wingwave.ui.main.MainActivity;
import de.ixtenor.wingwave.ui.main.MainActivity_MembersInjector;
import de.ixtenor.wingwave.ui.main.di.MainActivityModule_ContributeExerciseListFragment;
import de.ixtenor.wingwave.ui.main.di.MainActivityModule_ContributeInfoFragment;
import de.ixtenor.wingwave.ui.main.di.MainActivityModule_ContributeMagicWordsFragment;
import de.ixtenor.wingwave.ui.main.di.MainActivityModule_ContributeMyMusicFragment;
import de.ixtenor.wingwave.ui.music.MyMusicFragment;
import de.ixtenor.wingwave.ui.music.MyMusicFragment_MembersInjector;
import de.ixtenor.wingwave.ui.privacy.PrivacyActivity;
import de.ixtenor.wingwave.ui.store.StoreActivity;
import de.ixtenor.wingwave.ui.store.StoreActivity_MembersInjector;
import de.ixtenor.wingwave.ui.store.StoreCoachingFragment;
import de.ixtenor.wingwave.ui.store.StoreCoachingFragment_MembersInjector;
import de.ixtenor.wingwave.ui.store.StoreMusicFragment;
import de.ixtenor.wingwave.ui.store.StoreMusicFragment_MembersInjector;
import de.ixtenor.wingwave.ui.store.StoreTracksActivity;
import de.ixtenor.wingwave.ui.store.StoreTracksActivity_MembersInjector;
import de.ixtenor.wingwave.ui.store.di.StoreActivityModule_ContributeStoreCoachingFragment;
import de.ixtenor.wingwave.ui.store.di.StoreActivityModule_ContributeStoreMusicFragment;
import de.ixtenor.wingwave.ui.talk.ChooseMusicActivity;
import de.ixtenor.wingwave.ui.talk.ChooseMusicActivity_MembersInjector;
import de.ixtenor.wingwave.ui.talk.MagicTalkPlayerActivity;
import de.ixtenor.wingwave.ui.talk.MagicTalkPlayerActivity_MembersInjector;
import de.ixtenor.wingwave.ui.words.AddWordCategoryActivity;
import de.ixtenor.wingwave.ui.words.AddWordCategoryActivity_MembersInjector;
import de.ixtenor.wingwave.ui.words.CategorySelectionActivity;
import de.ixtenor.wingwave.ui.words.CategorySelectionActivity_MembersInjector;
import de.ixtenor.wingwave.ui.words.MagicWordsAnimationActivity;
import de.ixtenor.wingwave.ui.words.MagicWordsAnimationActivity_MembersInjector;
import de.ixtenor.wingwave.ui.words.MagicWordsFragment;
import de.ixtenor.wingwave.ui.words.MagicWordsFragment_MembersInjector;
import de.ixtenor.wingwave.ui.words.MyMagicWordsActivity;
import de.ixtenor.wingwave.ui.words.MyMagicWordsActivity_MembersInjector;
import de.ixtenor.wingwave.ui.words.MyMagicWordsCategoryActivity;
import de.ixtenor.wingwave.ui.words.MyMagicWordsCategoryActivity_MembersInjector;
import de.ixtenor.wingwave.ui.words.PremiumWordsActivity;
import de.ixtenor.wingwave.ui.words.PremiumWordsActivity_MembersInjector;
import de.ixtenor.wingwave.ui.words.SettingsActivity;
import de.ixtenor.wingwave.ui.words.SettingsActivity_MembersInjector;
import de.ixtenor.wingwave.ui.words.WordSelectionActivity;
import de.ixtenor.wingwave.ui.words.WordSelectionActivity_MembersInjector;
import de.ixtenor.wingwave.util.ColorSelectActivity;
import de.ixtenor.wingwave.util.ColorSelectActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent and can only be made through builder(), whose build() requires
 * an Application. Each instance owns its own set of cached services, so two components built from
 * the same Application would each create their own copy of every service. Every subcomponent below
 * is an inner class, so they all read this instance's providers and share its objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the Application given to the builder, and get() returns that same instance every time.
   * Most service factories in initialize take it as their context argument.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached WingwavePreferences built from the Application. The data manager, API service, product
   * manager and login manager factories take it, and AccountActivity is the only screen that
   * receives it directly.
   */
  private Provider<WingwavePreferences> providesPreferencesProvider;

  /**
   * Cached Gson built from the module alone, with no other provider as input. Apart from the
   * gson() accessor, only the API service factory consumes it.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * Cached DataManager built from the Application and preferences. It is the most widely shared
   * service: the product download, product, exercise, login, audio and download manager factories
   * all take it, and so do most screens.
   */
  private Provider<DataManager> providesDataManagerProvider;

  /**
   * Cached DownloadManager built from the Application and data manager. It is assigned last in
   * initialize, and only MainActivity and LoginActivity injection read it.
   */
  private Provider<DownloadManager> provideDownloadManagerProvider;

  /**
   * Cached ProductDownloadManager built from the Application and data manager. MyMusicFragment,
   * StoreActivity and both store fragments receive it.
   */
  private Provider<ProductDownloadManager> providesProductDownloadManagerProvider;

  /**
   * Cached WingwaveApiService built from Gson, the Application and preferences. The repository
   * wraps it, and the provideWindgwaveApiService accessor returns the same object.
   */
  private Provider<WingwaveApiService> provideWingwaveApiServiceProvider;

  /**
   * Cached ApiRepository that takes only the API service. No screen receives it directly; the
   * product, exercise and login managers are built on it.
   */
  private Provider<ApiRepository> provideApiRepositoryProvider;

  /**
   * Cached ProductManager built from the Application, data manager, repository and preferences.
   * MainActivity, StoreActivity, LoginActivity, StoreTracksActivity and both store fragments share
   * this one instance.
   */
  private Provider<ProductManager> providesProductManagerProvider;

  /**
   * Cached ExerciseManager built from the data manager and repository. Apart from its accessor,
   * only ExerciseListFragment receives it.
   */
  private Provider<ExerciseManager> providesExerciseManagerProvider;

  /**
   * Cached LoginManager with the same four inputs as the product manager, but it is its own
   * object. It is injected into MainActivity, StoreActivity, LoginActivity, AccountActivity and
   * PremiumWordsActivity.
   */
  private Provider<LoginManager> providesLoginManagerProvider;

  /**
   * Cached AudioPlayer built from the Application and data manager. Because one instance is handed
   * to MyMusicFragment, StoreMusicFragment, StoreTracksActivity and MagicWordsAnimationActivity,
   * playback state held in it is shared across those screens.
   */
  private Provider<AudioPlayer> providesAudioPlayerProvider;

  /**
   * Cached ColorSchemaManager built from the Application only. MagicWordsAnimationActivity,
   * SettingsActivity and ColorSelectActivity all receive this one instance.
   */
  private Provider<ColorSchemaManager> providesColorSchemaManagerProvider;

  /**
   * Cached MagicWordManager built from the Application only. The five word-related activities
   * (AddWordCategory, WordSelection, MyMagicWords, MyMagicWordsCategory and CategorySelection) all
   * receive this same instance.
   */
  private Provider<MagicWordManager> providesMagicWordManagerProvider;

  /**
   * Cached OrderIdManager built from the module with no provider inputs. Only MainActivity and
   * LoginActivity receive it.
   */
  private Provider<OrderIdManager> provideOrderIdManagerProvider;

  /**
   * Cached LokaliseSDK built from the Application. It is reached only through provideLokaliseSDK;
   * no screen injection here uses it.
   */
  private Provider<LokaliseSDK> providesLokaliseSDKProvider;

  /**
   * First of seventeen activity builder providers, one per entry in the activity map. Unlike the
   * service providers these are not cached, so each get() returns a new builder and each activity
   * injection gets a builder of its own.
   */
  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * The StoreActivity builder leads to a subcomponent that, like MainActivity's, owns a fragment
   * map of its own.
   */
  private Provider<ActivityBuildersModule_ContributeStoreActivity.StoreActivitySubcomponent.Builder>
      storeActivitySubcomponentBuilderProvider;

  /**
   * The LoginActivity builder leads to a subcomponent that sets login, product, order-id and
   * download managers.
   */
  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeAccountActivity.AccountActivitySubcomponent.Builder>
      accountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeStoreTracksActivity.StoreTracksActivitySubcomponent.Builder>
      storeTracksActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeMagicWordsAnimationActivity.MagicWordsAnimationActivitySubcomponent.Builder>
      magicWordsAnimationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributePremiumWordsActivity.PremiumWordsActivitySubcomponent.Builder>
      premiumWordsActivitySubcomponentBuilderProvider;

  /**
   * The PrivacyActivity builder leads to a subcomponent whose inject sets nothing. The entry still
   * lets dispatch find PrivacyActivity in the map.
   */
  private Provider<ActivityBuildersModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder>
      privacyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeColorSelectActivity.ColorSelectActivitySubcomponent.Builder>
      colorSelectActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeAddWordCategoryActivity.AddWordCategoryActivitySubcomponent.Builder>
      addWordCategoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeWordSelectionActivity.WordSelectionActivitySubcomponent.Builder>
      wordSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeMyMagicWordsActivity.MyMagicWordsActivitySubcomponent.Builder>
      myMagicWordsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity.MyMagicWordsCategoryActivitySubcomponent.Builder>
      myMagicWordsCategoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeCategorySelectionActivity.CategorySelectionActivitySubcomponent.Builder>
      categorySelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeMagicTalkPlayerActivity.MagicTalkPlayerActivitySubcomponent.Builder>
      magicTalkPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeChooseMusicActivity.ChooseMusicActivitySubcomponent.Builder>
      chooseMusicActivitySubcomponentBuilderProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the
   * Application and filled in the module that initialize reads.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call. Callers must call application(...) on it before build(),
   * or build() throws IllegalStateException.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new 17-entry map on each call, keyed by concrete activity class.
   * DispatchingAndroidInjector looks up the activity being injected by its class and uses the
   * mapped builder as that activity's factory. A class absent from the map has nothing to dispatch
   * to, so a new activity needs both a builder provider field and a put here.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Each value is cast to raw Provider because Provider of a specific subcomponent Builder is
    // not assignable to Provider<AndroidInjector.Factory<? extends Activity>> under Java's
    // invariant generics. Each builder is an injector factory for its own activity class, so the
    // lookup by that class yields a matching factory.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(17)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(StoreActivity.class, (Provider) storeActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilderProvider)
        .put(StoreTracksActivity.class, (Provider) storeTracksActivitySubcomponentBuilderProvider)
        .put(MagicWordsAnimationActivity.class,
            (Provider) magicWordsAnimationActivitySubcomponentBuilderProvider)
        .put(PremiumWordsActivity.class, (Provider) premiumWordsActivitySubcomponentBuilderProvider)
        .put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(ColorSelectActivity.class, (Provider) colorSelectActivitySubcomponentBuilderProvider)
        .put(AddWordCategoryActivity.class,
            (Provider) addWordCategoryActivitySubcomponentBuilderProvider)
        .put(WordSelectionActivity.class,
            (Provider) wordSelectionActivitySubcomponentBuilderProvider)
        .put(MyMagicWordsActivity.class,
            (Provider) myMagicWordsActivitySubcomponentBuilderProvider)
        .put(MyMagicWordsCategoryActivity.class,
            (Provider) myMagicWordsCategoryActivitySubcomponentBuilderProvider)
        .put(CategorySelectionActivity.class,
            (Provider) categorySelectionActivitySubcomponentBuilderProvider)
        .put(MagicTalkPlayerActivity.class,
            (Provider) magicTalkPlayerActivitySubcomponentBuilderProvider)
        .put(ChooseMusicActivity.class, (Provider) chooseMusicActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps a freshly built activity map in a new DispatchingAndroidInjector. It is called once per
   * application injection.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Wires every provider in dependency order. Each create(...) call captures the current value of
   * the provider fields passed to it, so a provider has to be assigned before any line that passes
   * it. For example, moving the preferences line below the data manager line would give the data
   * manager factory a null provider, which would fail on its first get(). DoubleCheck.provider
   * makes each service lazy and creates it at most once per component, even when two threads make
   * the first call at the same time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Gson takes no other provider, so its position only has to precede the API service line that
    // passes it.
    this.providesGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(builder.applicationModule));

    // InstanceFactory wraps the Application that Builder.build() has already checked for null. It
    // has to come before the preferences line, the first line that passes applicationProvider.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Preferences come right after applicationProvider, their only provider input, and before the
    // data manager, API service, product manager and login manager lines that pass them.
    this.providesPreferencesProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesPreferencesFactory.create(
            builder.applicationModule, applicationProvider));

    // Both inputs, the Application and preferences, are assigned above. Every later line that
    // passes the data manager relies on this assignment being done first.
    this.providesDataManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesDataManagerFactory.create(
            builder.applicationModule, applicationProvider, providesPreferencesProvider));

    // Placed after the data manager, its only service input. The product download manager is built
    // no sooner than its first get().
    this.providesProductDownloadManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesProductDownloadManagerFactory.create(
            builder.applicationModule, applicationProvider, providesDataManagerProvider));

    // Takes the three earliest providers: Gson, the Application and preferences. Getting it the
    // first time creates Gson and preferences if they do not exist yet.
    this.provideWingwaveApiServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideWingwaveApiServiceFactory.create(
            builder.applicationModule, providesGsonProvider, applicationProvider,
            providesPreferencesProvider));

    // The repository's only input is the API service provider, so this line has to follow the one
    // above.
    this.provideApiRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApiRepositoryFactory.create(
            builder.applicationModule, provideWingwaveApiServiceProvider));

    // Has the widest input list (Application, data manager, repository, preferences), so it sits
    // after all four. On a fresh component the first provideProductManager() call finds nothing
    // cached and runs the factory. Through its providers that creates, as needed, preferences, the
    // data manager, Gson, the API service and the repository. It then stores the product manager,
    // and a second call returns that stored object without running the factory again.
    this.providesProductManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesProductManagerFactory.create(
            builder.applicationModule, applicationProvider, providesDataManagerProvider,
            provideApiRepositoryProvider, providesPreferencesProvider));

    // Takes the data manager and repository, so any reordering must keep it below both.
    this.providesExerciseManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesExerciseManagerFactory.create(
            builder.applicationModule, providesDataManagerProvider,
            provideApiRepositoryProvider));

    // Same four inputs as the product manager. Both managers then hold the same data manager,
    // repository and preferences objects, because those come from the same cached providers.
    this.providesLoginManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesLoginManagerFactory.create(
            builder.applicationModule, applicationProvider, providesDataManagerProvider,
            provideApiRepositoryProvider, providesPreferencesProvider));

    // The audio player takes the Application and the data manager, both assigned earlier.
    this.providesAudioPlayerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesAudioPlayerFactory.create(
            builder.applicationModule, applicationProvider, providesDataManagerProvider));

    // The color schema manager takes only the Application provider.
    this.providesColorSchemaManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesColorSchemaManagerFactory.create(
            builder.applicationModule, applicationProvider));

    // The magic word manager takes only the Application provider.
    this.providesMagicWordManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesMagicWordManagerFactory.create(
            builder.applicationModule, applicationProvider));

    // The Lokalise instance takes only the Application provider. It is created the first time
    // provideLokaliseSDK is called.
    this.providesLokaliseSDKProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesLokaliseSDKFactory.create(
            builder.applicationModule, applicationProvider));

    // Builder providers are anonymous Provider classes that return a new builder on every get().
    // They are not wrapped in DoubleCheck because each builder carries the seed of a single
    // injection.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            // The builder is an inner-class instance, so the subcomponent it builds can read this
            // component's service providers directly when inject runs.
            return new MainActivitySubcomponentBuilder();
          }
        };

    // Same pattern for StoreActivity: one new builder per get().
    this.storeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeStoreActivity.StoreActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeStoreActivity.StoreActivitySubcomponent.Builder get() {
            return new StoreActivitySubcomponentBuilder();
          }
        };

    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    this.accountActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeAccountActivity.AccountActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeAccountActivity.AccountActivitySubcomponent.Builder get() {
            return new AccountActivitySubcomponentBuilder();
          }
        };

    this.storeTracksActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeStoreTracksActivity.StoreTracksActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeStoreTracksActivity.StoreTracksActivitySubcomponent.Builder get() {
            return new StoreTracksActivitySubcomponentBuilder();
          }
        };

    this.magicWordsAnimationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeMagicWordsAnimationActivity.MagicWordsAnimationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeMagicWordsAnimationActivity.MagicWordsAnimationActivitySubcomponent.Builder get() {
            return new MagicWordsAnimationActivitySubcomponentBuilder();
          }
        };

    this.premiumWordsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributePremiumWordsActivity.PremiumWordsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributePremiumWordsActivity.PremiumWordsActivitySubcomponent.Builder get() {
            return new PremiumWordsActivitySubcomponentBuilder();
          }
        };

    // A fresh builder is created even for PrivacyActivity, whose subcomponent injects nothing;
    // dispatch still goes through seeding and build().
    this.privacyActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder get() {
            return new PrivacyActivitySubcomponentBuilder();
          }
        };

    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };

    this.colorSelectActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeColorSelectActivity.ColorSelectActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeColorSelectActivity.ColorSelectActivitySubcomponent.Builder get() {
            return new ColorSelectActivitySubcomponentBuilder();
          }
        };

    this.addWordCategoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeAddWordCategoryActivity.AddWordCategoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeAddWordCategoryActivity.AddWordCategoryActivitySubcomponent.Builder get() {
            return new AddWordCategoryActivitySubcomponentBuilder();
          }
        };

    this.wordSelectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeWordSelectionActivity.WordSelectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeWordSelectionActivity.WordSelectionActivitySubcomponent.Builder get() {
            return new WordSelectionActivitySubcomponentBuilder();
          }
        };

    this.myMagicWordsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeMyMagicWordsActivity.MyMagicWordsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeMyMagicWordsActivity.MyMagicWordsActivitySubcomponent.Builder get() {
            return new MyMagicWordsActivitySubcomponentBuilder();
          }
        };

    this.myMagicWordsCategoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity.MyMagicWordsCategoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity.MyMagicWordsCategoryActivitySubcomponent.Builder get() {
            return new MyMagicWordsCategoryActivitySubcomponentBuilder();
          }
        };

    this.categorySelectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeCategorySelectionActivity.CategorySelectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeCategorySelectionActivity.CategorySelectionActivitySubcomponent.Builder get() {
            return new CategorySelectionActivitySubcomponentBuilder();
          }
        };

    this.magicTalkPlayerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeMagicTalkPlayerActivity.MagicTalkPlayerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeMagicTalkPlayerActivity.MagicTalkPlayerActivitySubcomponent.Builder get() {
            return new MagicTalkPlayerActivitySubcomponentBuilder();
          }
        };

    // Last of the seventeen builder providers. Together with those above, it matches the seventeen
    // puts in the activity map.
    this.chooseMusicActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuildersModule_ContributeChooseMusicActivity.ChooseMusicActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuildersModule_ContributeChooseMusicActivity.ChooseMusicActivitySubcomponent.Builder get() {
            return new ChooseMusicActivitySubcomponentBuilder();
          }
        };

    // Assigned after the builder providers, which works because nothing in initialize passes it.
    // The activity subcomponents read this field only inside inject, which runs after initialize
    // has returned.
    this.provideOrderIdManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideOrderIdManagerFactory
            .create(builder.applicationModule));

    // Also placed late. Its inputs, the Application and data manager, are both assigned above, and
    // like the order-id manager it is read only at injection time.
    this.provideDownloadManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDownloadManagerFactory.create(
            builder.applicationModule, applicationProvider, providesDataManagerProvider));
  }

  /**
   * The accessors return the cached service, creating it and its inputs on the first call. Code
   * outside the injection path gets the same instances the screens receive.
   */
  @Override
  public Gson gson() {
    return providesGsonProvider.get();
  }

  /**
   * Returns the one data manager that every other manager here was built with.
   */
  @Override
  public DataManager providesDataManager() {
    return providesDataManagerProvider.get();
  }

  /**
   * Returns the same product download manager that MyMusicFragment, StoreActivity and the store
   * fragments hold.
   */
  @Override
  public ProductDownloadManager provideProductDownloadManager() {
    return providesProductDownloadManagerProvider.get();
  }

  /**
   * Product manager accessor; the first call on a fresh component creates the full chain traced in
   * initialize.
   */
  @Override
  public ProductManager provideProductManager() {
    return providesProductManagerProvider.get();
  }

  /**
   * Returns the one exercise manager, the same object ExerciseListFragment receives.
   */
  @Override
  public ExerciseManager provideExerciseManager() {
    return providesExerciseManagerProvider.get();
  }

  /**
   * Returns the one login manager shared by all five activities that take it.
   */
  @Override
  public LoginManager provideLoginManager() {
    return providesLoginManagerProvider.get();
  }

  /**
   * Returns the shared audio player; state changed through it is visible to every screen holding
   * it.
   */
  @Override
  public AudioPlayer provideAudioPlayer() {
    return providesAudioPlayerProvider.get();
  }

  /**
   * Returns the color schema manager used by the three color-related screens.
   */
  @Override
  public ColorSchemaManager provideColorSchemaManager() {
    return providesColorSchemaManagerProvider.get();
  }

  /**
   * Returns the magic word manager shared by the five word activities.
   */
  @Override
  public MagicWordManager provideMagicWordManager() {
    return providesMagicWordManagerProvider.get();
  }

  /**
   * Returns the same API service instance the repository wraps, since both read the one cached
   * provider.
   */
  @Override
  public WingwaveApiService provideWindgwaveApiService() {
    return provideWingwaveApiServiceProvider.get();
  }

  /**
   * The repository is reachable here even though no screen injection receives it directly.
   */
  @Override
  public ApiRepository provideApiRepository() {
    return provideApiRepositoryProvider.get();
  }

  /**
   * The only route to the Lokalise instance in this component.
   */
  @Override
  public LokaliseSDK provideLokaliseSDK() {
    return providesLokaliseSDKProvider.get();
  }

  /**
   * Has to run once the application exists and before any activity is injected, since it installs
   * the activity dispatcher.
   */
  @Override
  public void inject(WingwaveApplication application) {
    injectWingwaveApplication(application);
  }

  /**
   * Sets the application's dispatching activity injector to a new dispatcher over a new map.
   * Calling it again replaces the dispatcher with another one that holds the same builder
   * providers.
   */
  private WingwaveApplication injectWingwaveApplication(WingwaveApplication instance) {
    WingwaveApplication_MembersInjector.injectDispatchingActivityInjector(instance,
        getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the MainActivity being injected. The dispatching injector seeds the builder with the
   * activity and then calls build(), so the guard in build() fires only if seeding was skipped.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Fires when build() runs before seedInstance(). The message is the activity's canonical
      // class name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Building creates a new MainActivity subcomponent, with new fragment builder providers, for
      // each MainActivity injection.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull rejects a null activity at seeding with a NullPointerException. The null
      // check in build() therefore only catches a missing call, never a null argument.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seeding contract as the MainActivity builder. The subcomponent it builds also owns the
   * two store fragment builders.
   */
  private final class StoreActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeStoreActivity.StoreActivitySubcomponent.Builder {
    private StoreActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeStoreActivity.StoreActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StoreActivity.class.getCanonicalName() + " must be set");
      }
      // Each StoreActivity injection builds a new subcomponent and so a new pair of fragment
      // builder providers.
      return new StoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a LoginActivity. build() throws IllegalStateException until seedInstance has been
   * called.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds an AccountActivity. A null seed fails at once in seedInstance, and a missing seed fails
   * in build().
   */
  private final class AccountActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeAccountActivity.AccountActivitySubcomponent.Builder {
    private AccountActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeAccountActivity.AccountActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a StoreTracksActivity for one injection; one builder is made per dispatch.
   */
  private final class StoreTracksActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeStoreTracksActivity.StoreTracksActivitySubcomponent.Builder {
    private StoreTracksActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeStoreTracksActivity.StoreTracksActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(StoreTracksActivity.class.getCanonicalName()
            + " must be set");
      }
      return new StoreTracksActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreTracksActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a MagicWordsAnimationActivity. Its subcomponent sets three services.
   */
  private final class MagicWordsAnimationActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeMagicWordsAnimationActivity.MagicWordsAnimationActivitySubcomponent.Builder {
    private MagicWordsAnimationActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeMagicWordsAnimationActivity.MagicWordsAnimationActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(MagicWordsAnimationActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MagicWordsAnimationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MagicWordsAnimationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a PremiumWordsActivity. Its subcomponent sets data and login managers.
   */
  private final class PremiumWordsActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributePremiumWordsActivity.PremiumWordsActivitySubcomponent.Builder {
    private PremiumWordsActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributePremiumWordsActivity.PremiumWordsActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PremiumWordsActivity.class.getCanonicalName()
            + " must be set");
      }
      return new PremiumWordsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PremiumWordsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a PrivacyActivity. The guard in build() still applies even though the resulting inject
   * sets nothing.
   */
  private final class PrivacyActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.Builder {
    private PrivacyActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributePrivacyActivity.PrivacyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrivacyActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivacyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrivacyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a SettingsActivity. Its subcomponent sets only the color schema manager.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a ColorSelectActivity. Its subcomponent sets only the color schema manager.
   */
  private final class ColorSelectActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeColorSelectActivity.ColorSelectActivitySubcomponent.Builder {
    private ColorSelectActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeColorSelectActivity.ColorSelectActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(ColorSelectActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ColorSelectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ColorSelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds an AddWordCategoryActivity. Its subcomponent sets only the magic word manager.
   */
  private final class AddWordCategoryActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeAddWordCategoryActivity.AddWordCategoryActivitySubcomponent.Builder {
    private AddWordCategoryActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeAddWordCategoryActivity.AddWordCategoryActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(AddWordCategoryActivity.class.getCanonicalName()
            + " must be set");
      }
      return new AddWordCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddWordCategoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a WordSelectionActivity. Its subcomponent sets only the magic word manager.
   */
  private final class WordSelectionActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeWordSelectionActivity.WordSelectionActivitySubcomponent.Builder {
    private WordSelectionActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeWordSelectionActivity.WordSelectionActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(WordSelectionActivity.class.getCanonicalName()
            + " must be set");
      }
      return new WordSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WordSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a MyMagicWordsActivity. Its subcomponent sets only the magic word manager.
   */
  private final class MyMagicWordsActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeMyMagicWordsActivity.MyMagicWordsActivitySubcomponent.Builder {
    private MyMagicWordsActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeMyMagicWordsActivity.MyMagicWordsActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(MyMagicWordsActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MyMagicWordsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMagicWordsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a MyMagicWordsCategoryActivity. Its subcomponent sets only the magic word manager.
   */
  private final class MyMagicWordsCategoryActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity.MyMagicWordsCategoryActivitySubcomponent.Builder {
    private MyMagicWordsCategoryActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity.MyMagicWordsCategoryActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(MyMagicWordsCategoryActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MyMagicWordsCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMagicWordsCategoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a CategorySelectionActivity. Its subcomponent sets only the magic word manager.
   */
  private final class CategorySelectionActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeCategorySelectionActivity.CategorySelectionActivitySubcomponent.Builder {
    private CategorySelectionActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeCategorySelectionActivity.CategorySelectionActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(CategorySelectionActivity.class.getCanonicalName()
            + " must be set");
      }
      return new CategorySelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategorySelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a MagicTalkPlayerActivity. Its subcomponent sets only the data manager.
   */
  private final class MagicTalkPlayerActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeMagicTalkPlayerActivity.MagicTalkPlayerActivitySubcomponent.Builder {
    private MagicTalkPlayerActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeMagicTalkPlayerActivity.MagicTalkPlayerActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(MagicTalkPlayerActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MagicTalkPlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MagicTalkPlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a ChooseMusicActivity. Its subcomponent sets only the data manager; it is the last of
   * the seventeen activity builders.
   */
  private final class ChooseMusicActivitySubcomponentBuilder
      extends ActivityBuildersModule_ContributeChooseMusicActivity.ChooseMusicActivitySubcomponent.Builder {
    private ChooseMusicActivity seedInstance;

    @Override
    public ActivityBuildersModule_ContributeChooseMusicActivity.ChooseMusicActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(ChooseMusicActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ChooseMusicActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooseMusicActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the two inputs of the top-level component. applicationModule has no setter on this
   * builder, so build() always supplies a default ApplicationModule. The Application must be given
   * through application(...).
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private ApplicationModule applicationModule;

    private Application application;

    @Override
    public ApplicationComponent build() {
      // The default module is filled in before the constructor runs, because every service factory
      // in initialize reads builder.applicationModule.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // A missing Application fails here with IllegalStateException rather than later, since
      // applicationProvider and every factory that takes it depend on this value.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here with a NullPointerException. Returning this allows
      // chaining, as in builder().application(app).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Subcomponent for one MainActivity injection. It owns four fragment builder providers and
   * injects the activity with a fragment dispatcher plus five app-wide services. As an inner class
   * it reads the outer component's cached providers, so the services it hands out are the same
   * instances every other screen gets.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Fragment builder provider fields. Each MainActivity subcomponent gets its own set, assigned
     * once in initialize.
     */
    private Provider<MainActivityModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Builder>
        myMusicFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ContributeMagicWordsFragment.MagicWordsFragmentSubcomponent.Builder>
        magicWordsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ContributeExerciseListFragment.ExerciseListFragmentSubcomponent.Builder>
        exerciseListFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ContributeInfoFragment.InfoFragmentSubcomponent.Builder>
        infoFragmentSubcomponentBuilderProvider;

    /**
     * The constructor only wires the fragment builders. Services are fetched later, when inject
     * runs.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Fragment builder providers are uncached, like the activity ones: each get() makes a new
     * builder, so each fragment injection gets its own seed holder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.myMusicFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Builder get() {
              return new MyMusicFragmentSubcomponentBuilder();
            }
          };

      this.magicWordsFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ContributeMagicWordsFragment.MagicWordsFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ContributeMagicWordsFragment.MagicWordsFragmentSubcomponent.Builder get() {
              return new MagicWordsFragmentSubcomponentBuilder();
            }
          };

      this.exerciseListFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ContributeExerciseListFragment.ExerciseListFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ContributeExerciseListFragment.ExerciseListFragmentSubcomponent.Builder get() {
              return new ExerciseListFragmentSubcomponentBuilder();
            }
          };

      this.infoFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ContributeInfoFragment.InfoFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ContributeInfoFragment.InfoFragmentSubcomponent.Builder get() {
              return new InfoFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Four-entry map for MyMusicFragment, MagicWordsFragment, ExerciseListFragment and
     * InfoFragment. Any other fragment class dispatched through this injector finds no entry here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts bridge the builder types to the map's Factory-typed values, as in
      // the activity map.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(4)
          .put(MyMusicFragment.class, (Provider) myMusicFragmentSubcomponentBuilderProvider)
          .put(MagicWordsFragment.class, (Provider) magicWordsFragmentSubcomponentBuilderProvider)
          .put(ExerciseListFragment.class, (Provider) exerciseListFragmentSubcomponentBuilderProvider)
          .put(InfoFragment.class, (Provider) infoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Returns a new dispatcher over a new map on each call. MainActivity and two of its fragments
     * each receive their own dispatcher, all built over the same four builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the fragment dispatcher first, then the login, product, data, order-id and download
     * managers. Each get() on a DoubleCheck provider returns the cached instance, so the data
     * manager set here is the same object the login and product managers were built with. On a
     * fresh component, the first get() here also creates those managers' inputs.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
      MainActivity_MembersInjector.injectProductManager(instance, providesProductManagerProvider.get());
      MainActivity_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
      MainActivity_MembersInjector.injectOrderIdManager(instance, provideOrderIdManagerProvider.get());
      MainActivity_MembersInjector.injectDownloadManager(instance, provideDownloadManagerProvider.get());
      return instance;
    }

    /**
     * Reachable only through a dispatcher built from this MainActivity subcomponent's map. It
     * follows the same seed-then-build contract as the activity builders.
     */
    private final class MyMusicFragmentSubcomponentBuilder
        extends MainActivityModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Builder {
      private MyMusicFragment seedInstance;

      @Override
      public MainActivityModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyMusicFragment.class.getCanonicalName()
              + " must be set");
        }
        return new MyMusicFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MyMusicFragment instance) {
        // As with the activity builders, a null fragment fails here and a missing seed fails in
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for MagicWordsFragment, scoped to this MainActivity subcomponent.
     */
    private final class MagicWordsFragmentSubcomponentBuilder
        extends MainActivityModule_ContributeMagicWordsFragment.MagicWordsFragmentSubcomponent.Builder {
      private MagicWordsFragment seedInstance;

      @Override
      public MainActivityModule_ContributeMagicWordsFragment.MagicWordsFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(MagicWordsFragment.class.getCanonicalName()
              + " must be set");
        }
        return new MagicWordsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MagicWordsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for ExerciseListFragment, scoped to this MainActivity subcomponent.
     */
    private final class ExerciseListFragmentSubcomponentBuilder
        extends MainActivityModule_ContributeExerciseListFragment.ExerciseListFragmentSubcomponent.Builder {
      private ExerciseListFragment seedInstance;

      @Override
      public MainActivityModule_ContributeExerciseListFragment.ExerciseListFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ExerciseListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ExerciseListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExerciseListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for InfoFragment. It is needed so dispatch can find InfoFragment even though its
     * inject sets nothing.
     */
    private final class InfoFragmentSubcomponentBuilder
        extends MainActivityModule_ContributeInfoFragment.InfoFragmentSubcomponent.Builder {
      private InfoFragment seedInstance;

      @Override
      public MainActivityModule_ContributeInfoFragment.InfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InfoFragment.class.getCanonicalName() + " must be set");
        }
        return new InfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects MyMusicFragment with a fragment dispatcher and three services: the data manager, the
     * product download manager and the audio player.
     */
    private final class MyMusicFragmentSubcomponentImpl
        implements MainActivityModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent {
      private MyMusicFragmentSubcomponentImpl(MyMusicFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MyMusicFragment fragment) {
        injectMyMusicFragment(fragment);
      }

      private MyMusicFragment injectMyMusicFragment(MyMusicFragment instance) {
        // Uses the enclosing MainActivity subcomponent's map, so fragments dispatched through
        // MyMusicFragment resolve against the same four entries.
        MyMusicFragment_MembersInjector.injectFragmentInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MyMusicFragment_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
        MyMusicFragment_MembersInjector.injectProductDownloadManager(instance, providesProductDownloadManagerProvider.get());
        // The audio player is the app-wide instance, also held by StoreMusicFragment,
        // StoreTracksActivity and MagicWordsAnimationActivity.
        MyMusicFragment_MembersInjector.injectAudioPlayer(instance, providesAudioPlayerProvider.get());
        return instance;
      }
    }

    /**
     * Injects MagicWordsFragment with a fragment dispatcher and the data manager.
     */
    private final class MagicWordsFragmentSubcomponentImpl
        implements MainActivityModule_ContributeMagicWordsFragment.MagicWordsFragmentSubcomponent {
      private MagicWordsFragmentSubcomponentImpl(MagicWordsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MagicWordsFragment fragment) {
        injectMagicWordsFragment(fragment);
      }

      private MagicWordsFragment injectMagicWordsFragment(MagicWordsFragment instance) {
        // Like MyMusicFragment, it gets a dispatcher over the enclosing MainActivity map rather
        // than a map of its own.
        MagicWordsFragment_MembersInjector.injectFragmentInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MagicWordsFragment_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects ExerciseListFragment with only the data and exercise managers. Unlike its two
     * siblings above, it gets no fragment dispatcher.
     */
    private final class ExerciseListFragmentSubcomponentImpl
        implements MainActivityModule_ContributeExerciseListFragment.ExerciseListFragmentSubcomponent {
      private ExerciseListFragmentSubcomponentImpl(ExerciseListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ExerciseListFragment fragment) {
        injectExerciseListFragment(fragment);
      }

      private ExerciseListFragment injectExerciseListFragment(ExerciseListFragment instance) {
        ExerciseListFragment_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
        // The only screen injection that reads the exercise manager provider.
        ExerciseListFragment_MembersInjector.injectExerciseManager(instance, providesExerciseManagerProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for InfoFragment.
     */
    private final class InfoFragmentSubcomponentImpl
        implements MainActivityModule_ContributeInfoFragment.InfoFragmentSubcomponent {
      private InfoFragmentSubcomponentImpl(InfoFragmentSubcomponentBuilder builder) {

      }

      /**
       * Sets nothing; this no-op runs after dispatch finds InfoFragment in the map.
       */
      @Override
      public void inject(InfoFragment fragment) {

      }
    }
  }

  /**
   * StoreActivity counterpart of the MainActivity subcomponent: two fragment builder providers, a
   * two-entry fragment map, and injection of four services plus a dispatcher.
   */
  private final class StoreActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeStoreActivity.StoreActivitySubcomponent {
    private Provider<StoreActivityModule_ContributeStoreCoachingFragment.StoreCoachingFragmentSubcomponent.Builder>
        storeCoachingFragmentSubcomponentBuilderProvider;

    private Provider<StoreActivityModule_ContributeStoreMusicFragment.StoreMusicFragmentSubcomponent.Builder>
        storeMusicFragmentSubcomponentBuilderProvider;

    private StoreActivitySubcomponentImpl(StoreActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Assigns the two store fragment builder providers. Each get() returns a new builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StoreActivitySubcomponentBuilder builder) {
      this.storeCoachingFragmentSubcomponentBuilderProvider =
          new Provider<StoreActivityModule_ContributeStoreCoachingFragment.StoreCoachingFragmentSubcomponent.Builder>() {
            @Override
            public StoreActivityModule_ContributeStoreCoachingFragment.StoreCoachingFragmentSubcomponent.Builder get() {
              return new StoreCoachingFragmentSubcomponentBuilder();
            }
          };

      this.storeMusicFragmentSubcomponentBuilderProvider =
          new Provider<StoreActivityModule_ContributeStoreMusicFragment.StoreMusicFragmentSubcomponent.Builder>() {
            @Override
            public StoreActivityModule_ContributeStoreMusicFragment.StoreMusicFragmentSubcomponent.Builder get() {
              return new StoreMusicFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Two-entry map for StoreCoachingFragment and StoreMusicFragment only.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(StoreCoachingFragment.class, (Provider) storeCoachingFragmentSubcomponentBuilderProvider)
          .put(StoreMusicFragment.class, (Provider) storeMusicFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher over a new two-entry map, built for each StoreActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(StoreActivity activity) {
      injectStoreActivity(activity);
    }

    /**
     * StoreActivity receives the data, product download, login and product managers, plus a
     * dispatcher over the two store fragments.
     */
    private StoreActivity injectStoreActivity(StoreActivity instance) {
      StoreActivity_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
      StoreActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      StoreActivity_MembersInjector.injectProductDownloadManager(instance, providesProductDownloadManagerProvider.get());
      StoreActivity_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
      StoreActivity_MembersInjector.injectProductManager(instance, providesProductManagerProvider.get());
      return instance;
    }

    /**
     * Builder for StoreCoachingFragment. It is reachable only through StoreActivity's dispatcher.
     */
    private final class StoreCoachingFragmentSubcomponentBuilder
        extends StoreActivityModule_ContributeStoreCoachingFragment.StoreCoachingFragmentSubcomponent.Builder {
      private StoreCoachingFragment seedInstance;

      @Override
      public StoreActivityModule_ContributeStoreCoachingFragment.StoreCoachingFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(StoreCoachingFragment.class.getCanonicalName()
              + " must be set");
        }
        return new StoreCoachingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StoreCoachingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for StoreMusicFragment. It is reachable only through StoreActivity's dispatcher.
     */
    private final class StoreMusicFragmentSubcomponentBuilder
        extends StoreActivityModule_ContributeStoreMusicFragment.StoreMusicFragmentSubcomponent.Builder {
      private StoreMusicFragment seedInstance;

      @Override
      public StoreActivityModule_ContributeStoreMusicFragment.StoreMusicFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(StoreMusicFragment.class.getCanonicalName()
              + " must be set");
        }
        return new StoreMusicFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StoreMusicFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects StoreCoachingFragment with the data, product download and product managers; no
     * fragment dispatcher is set here.
     */
    private final class StoreCoachingFragmentSubcomponentImpl
        implements StoreActivityModule_ContributeStoreCoachingFragment.StoreCoachingFragmentSubcomponent {
      private StoreCoachingFragmentSubcomponentImpl(StoreCoachingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(StoreCoachingFragment fragment) {
        injectStoreCoachingFragment(fragment);
      }

      private StoreCoachingFragment injectStoreCoachingFragment(StoreCoachingFragment instance) {
        StoreCoachingFragment_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
        StoreCoachingFragment_MembersInjector.injectProductDownloadManager(instance, providesProductDownloadManagerProvider.get());
        StoreCoachingFragment_MembersInjector.injectProductManager(instance, providesProductManagerProvider.get());
        return instance;
      }
    }

    /**
     * Injects StoreMusicFragment with the same three managers as the coaching fragment plus the
     * shared audio player.
     */
    private final class StoreMusicFragmentSubcomponentImpl
        implements StoreActivityModule_ContributeStoreMusicFragment.StoreMusicFragmentSubcomponent {
      private StoreMusicFragmentSubcomponentImpl(StoreMusicFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(StoreMusicFragment fragment) {
        injectStoreMusicFragment(fragment);
      }

      private StoreMusicFragment injectStoreMusicFragment(StoreMusicFragment instance) {
        StoreMusicFragment_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
        StoreMusicFragment_MembersInjector.injectProductDownloadManager(instance, providesProductDownloadManagerProvider.get());
        StoreMusicFragment_MembersInjector.injectProductManager(instance, providesProductManagerProvider.get());
        StoreMusicFragment_MembersInjector.injectAudioPlayer(instance, providesAudioPlayerProvider.get());
        return instance;
      }
    }
  }

  /**
   * LoginActivity receives the login, product, order-id and download managers. It and MainActivity
   * are the only screens given the order-id and download managers.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
      LoginActivity_MembersInjector.injectProductManager(instance, providesProductManagerProvider.get());
      LoginActivity_MembersInjector.injectOrderIdManager(instance, provideOrderIdManagerProvider.get());
      LoginActivity_MembersInjector.injectDownloadManager(instance, provideDownloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AccountActivity.
   */
  private final class AccountActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeAccountActivity.AccountActivitySubcomponent {
    private AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    /**
     * Sets the login manager and WingwavePreferences; this is the only screen handed the
     * preferences object directly.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      AccountActivity_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
      AccountActivity_MembersInjector.injectWingwavePreferences(instance, providesPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * StoreTracksActivity receives the data manager, the shared audio player and the product
   * manager.
   */
  private final class StoreTracksActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeStoreTracksActivity.StoreTracksActivitySubcomponent {
    private StoreTracksActivitySubcomponentImpl(StoreTracksActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(StoreTracksActivity activity) {
      injectStoreTracksActivity(activity);
    }

    private StoreTracksActivity injectStoreTracksActivity(StoreTracksActivity instance) {
      StoreTracksActivity_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
      StoreTracksActivity_MembersInjector.injectAudioPlayer(instance, providesAudioPlayerProvider.get());
      StoreTracksActivity_MembersInjector.injectProductManager(instance, providesProductManagerProvider.get());
      return instance;
    }
  }

  /**
   * MagicWordsAnimationActivity receives the audio player, data manager and color schema manager.
   */
  private final class MagicWordsAnimationActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMagicWordsAnimationActivity.MagicWordsAnimationActivitySubcomponent {
    private MagicWordsAnimationActivitySubcomponentImpl(
        MagicWordsAnimationActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MagicWordsAnimationActivity activity) {
      injectMagicWordsAnimationActivity(activity);
    }

    private MagicWordsAnimationActivity injectMagicWordsAnimationActivity(
        MagicWordsAnimationActivity instance) {
      MagicWordsAnimationActivity_MembersInjector.injectAudioPlayer(instance, providesAudioPlayerProvider.get());
      MagicWordsAnimationActivity_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
      MagicWordsAnimationActivity_MembersInjector.injectColorSchemaManager(instance, providesColorSchemaManagerProvider.get());
      return instance;
    }
  }

  /**
   * PremiumWordsActivity receives the data and login managers.
   */
  private final class PremiumWordsActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributePremiumWordsActivity.PremiumWordsActivitySubcomponent {
    private PremiumWordsActivitySubcomponentImpl(PremiumWordsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PremiumWordsActivity activity) {
      injectPremiumWordsActivity(activity);
    }

    private PremiumWordsActivity injectPremiumWordsActivity(PremiumWordsActivity instance) {
      PremiumWordsActivity_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
      PremiumWordsActivity_MembersInjector.injectLoginManager(instance, providesLoginManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PrivacyActivity.
   */
  private final class PrivacyActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributePrivacyActivity.PrivacyActivitySubcomponent {
    private PrivacyActivitySubcomponentImpl(PrivacyActivitySubcomponentBuilder builder) {

    }

    /**
     * Sets nothing. Dispatch still resolves PrivacyActivity through its map entry and runs this
     * empty inject.
     */
    @Override
    public void inject(PrivacyActivity activity) {

    }
  }

  /**
   * SettingsActivity receives only the color schema manager, the same instance ColorSelectActivity
   * gets.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectColorSchemaManager(instance, providesColorSchemaManagerProvider.get());
      return instance;
    }
  }

  /**
   * ColorSelectActivity receives only the color schema manager.
   */
  private final class ColorSelectActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeColorSelectActivity.ColorSelectActivitySubcomponent {
    private ColorSelectActivitySubcomponentImpl(ColorSelectActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ColorSelectActivity activity) {
      injectColorSelectActivity(activity);
    }

    private ColorSelectActivity injectColorSelectActivity(ColorSelectActivity instance) {
      ColorSelectActivity_MembersInjector.injectColorSchemaManager(instance, providesColorSchemaManagerProvider.get());
      return instance;
    }
  }

  /**
   * AddWordCategoryActivity receives only the magic word manager.
   */
  private final class AddWordCategoryActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeAddWordCategoryActivity.AddWordCategoryActivitySubcomponent {
    private AddWordCategoryActivitySubcomponentImpl(
        AddWordCategoryActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddWordCategoryActivity activity) {
      injectAddWordCategoryActivity(activity);
    }

    private AddWordCategoryActivity injectAddWordCategoryActivity(AddWordCategoryActivity instance) {
      AddWordCategoryActivity_MembersInjector.injectMagicWordManager(instance, providesMagicWordManagerProvider.get());
      return instance;
    }
  }

  /**
   * WordSelectionActivity receives only the magic word manager.
   */
  private final class WordSelectionActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeWordSelectionActivity.WordSelectionActivitySubcomponent {
    private WordSelectionActivitySubcomponentImpl(WordSelectionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(WordSelectionActivity activity) {
      injectWordSelectionActivity(activity);
    }

    private WordSelectionActivity injectWordSelectionActivity(WordSelectionActivity instance) {
      WordSelectionActivity_MembersInjector.injectMagicWordManager(instance, providesMagicWordManagerProvider.get());
      return instance;
    }
  }

  /**
   * MyMagicWordsActivity receives only the magic word manager.
   */
  private final class MyMagicWordsActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMyMagicWordsActivity.MyMagicWordsActivitySubcomponent {
    private MyMagicWordsActivitySubcomponentImpl(MyMagicWordsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MyMagicWordsActivity activity) {
      injectMyMagicWordsActivity(activity);
    }

    private MyMagicWordsActivity injectMyMagicWordsActivity(MyMagicWordsActivity instance) {
      MyMagicWordsActivity_MembersInjector.injectMagicWordManager(instance, providesMagicWordManagerProvider.get());
      return instance;
    }
  }

  /**
   * MyMagicWordsCategoryActivity receives only the magic word manager.
   */
  private final class MyMagicWordsCategoryActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity.MyMagicWordsCategoryActivitySubcomponent {
    private MyMagicWordsCategoryActivitySubcomponentImpl(
        MyMagicWordsCategoryActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MyMagicWordsCategoryActivity activity) {
      injectMyMagicWordsCategoryActivity(activity);
    }

    private MyMagicWordsCategoryActivity injectMyMagicWordsCategoryActivity(
        MyMagicWordsCategoryActivity instance) {
      MyMagicWordsCategoryActivity_MembersInjector.injectMagicWordManager(instance, providesMagicWordManagerProvider.get());
      return instance;
    }
  }

  /**
   * CategorySelectionActivity receives only the magic word manager, the fifth screen to share that
   * instance.
   */
  private final class CategorySelectionActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeCategorySelectionActivity.CategorySelectionActivitySubcomponent {
    private CategorySelectionActivitySubcomponentImpl(
        CategorySelectionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CategorySelectionActivity activity) {
      injectCategorySelectionActivity(activity);
    }

    private CategorySelectionActivity injectCategorySelectionActivity(
        CategorySelectionActivity instance) {
      CategorySelectionActivity_MembersInjector.injectMagicWordManager(instance, providesMagicWordManagerProvider.get());
      return instance;
    }
  }

  /**
   * MagicTalkPlayerActivity receives only the data manager.
   */
  private final class MagicTalkPlayerActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMagicTalkPlayerActivity.MagicTalkPlayerActivitySubcomponent {
    private MagicTalkPlayerActivitySubcomponentImpl(
        MagicTalkPlayerActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MagicTalkPlayerActivity activity) {
      injectMagicTalkPlayerActivity(activity);
    }

    private MagicTalkPlayerActivity injectMagicTalkPlayerActivity(MagicTalkPlayerActivity instance) {
      MagicTalkPlayerActivity_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * ChooseMusicActivity receives only the data manager, the same object nearly every other screen
   * holds.
   */
  private final class ChooseMusicActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeChooseMusicActivity.ChooseMusicActivitySubcomponent {
    private ChooseMusicActivitySubcomponentImpl(ChooseMusicActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ChooseMusicActivity activity) {
      injectChooseMusicActivity(activity);
    }

    private ChooseMusicActivity injectChooseMusicActivity(ChooseMusicActivity instance) {
      ChooseMusicActivity_MembersInjector.injectDataManager(instance, providesDataManagerProvider.get());
      return instance;
    }
  }
}
