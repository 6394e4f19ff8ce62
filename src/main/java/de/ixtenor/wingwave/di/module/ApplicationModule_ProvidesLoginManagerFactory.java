/*
 * Supplies LoginManager instances through ApplicationModule.providesLoginManager, which takes the
 * Application, a DataManager, an ApiRepository and WingwavePreferences. The constructor and create
 * store the module and four providers and resolve none of them. get hands everything to
 * provideInstance, which resolves the four providers in parameter order and passes the results to
 * the proxy method; that method calls the module and turns a null result into a
 * NullPointerException. Nothing is cached, so every get runs all four providers and the module
 * method again.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.ApiRepository;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.data.WingwavePreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLoginManagerFactory implements Factory<LoginManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<WingwavePreferences> wingwavePreferencesProvider;

  /**
   * Arguments are kept as given, without null checks; a null provider only fails later, when get
   * tries to resolve it.
   */
  public ApplicationModule_ProvidesLoginManagerFactory(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.wingwavePreferencesProvider = wingwavePreferencesProvider;
  }

  @Override
  public LoginManager get() {
    return provideInstance(module, applicationProvider, dataManagerProvider, apiRepositoryProvider, wingwavePreferencesProvider);
  }

  public static LoginManager provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    // Arguments are evaluated left to right, so the Application, DataManager, ApiRepository and
    // WingwavePreferences are resolved in that order; if one throws, the later ones are not
    // resolved and the module is not called.
    return proxyProvidesLoginManager(module, applicationProvider.get(), dataManagerProvider.get(), apiRepositoryProvider.get(), wingwavePreferencesProvider.get());
  }

  public static ApplicationModule_ProvidesLoginManagerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new ApplicationModule_ProvidesLoginManagerFactory(module, applicationProvider, dataManagerProvider, apiRepositoryProvider, wingwavePreferencesProvider);
  }

  public static LoginManager proxyProvidesLoginManager(ApplicationModule instance,
      Application application, DataManager dataManager, ApiRepository apiRepository,
      WingwavePreferences wingwavePreferences) {
    return Preconditions.checkNotNull(instance.providesLoginManager(application, dataManager, apiRepository, wingwavePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
