/*
 * Builds LoginManager for Dagger from four providers. The providers are only stored when the
 * factory is created, and get() asks each of them for a value when it builds an instance.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<Application> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<WingwavePreferences> wingwavePreferencesProvider;

  /**
   * Holding the providers here defers the lookup of each dependency until an instance is
   * requested.
   */
  public LoginManager_Factory(
      Provider<Application> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.wingwavePreferencesProvider = wingwavePreferencesProvider;
  }

  /**
   * Each call asks all four providers again and constructs a new LoginManager. Any reuse of one
   * instance has to come from the component that wraps this factory.
   */
  @Override
  public LoginManager get() {
    return provideInstance(
        contextProvider,
        dataManagerProvider,
        apiRepositoryProvider,
        wingwavePreferencesProvider);
  }

  public static LoginManager provideInstance(
      Provider<Application> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new LoginManager(
        contextProvider.get(),
        dataManagerProvider.get(),
        apiRepositoryProvider.get(),
        wingwavePreferencesProvider.get());
  }

  /**
   * Static entry point used to obtain a factory. It is equivalent to calling the constructor.
   */
  public static LoginManager_Factory create(
      Provider<Application> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new LoginManager_Factory(
        contextProvider,
        dataManagerProvider,
        apiRepositoryProvider,
        wingwavePreferencesProvider);
  }

  /**
   * Builds a LoginManager straight from ready dependencies and skips the providers.
   */
  public static LoginManager newLoginManager(
      Application context,
      DataManager dataManager,
      ApiRepository apiRepository,
      WingwavePreferences wingwavePreferences) {
    return new LoginManager(context, dataManager, apiRepository, wingwavePreferences);
  }
}
