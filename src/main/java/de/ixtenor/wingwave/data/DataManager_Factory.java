/*
 * Dagger factory for DataManager, built from an Application and a WingwavePreferences instance.
 * get() delegates to provideInstance, which resolves both providers each time it runs. create
 * wraps the providers, and newDataManager bypasses them by taking ready instances.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<WingwavePreferences> wingwavePreferencesProvider;

  public DataManager_Factory(
      Provider<Application> applicationProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.wingwavePreferencesProvider = wingwavePreferencesProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(applicationProvider, wingwavePreferencesProvider);
  }

  public static DataManager provideInstance(Provider<Application> applicationProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    // Each call resolves both providers and constructs a new DataManager. This factory stores no
    // built instance.
    return new DataManager(applicationProvider.get(), wingwavePreferencesProvider.get());
  }

  public static DataManager_Factory create(Provider<Application> applicationProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new DataManager_Factory(applicationProvider, wingwavePreferencesProvider);
  }

  /**
   * Needs no providers, so it suits callers that already hold the Application and the preferences.
   */
  public static DataManager newDataManager(Application application,
      WingwavePreferences wingwavePreferences) {
    return new DataManager(application, wingwavePreferences);
  }
}
