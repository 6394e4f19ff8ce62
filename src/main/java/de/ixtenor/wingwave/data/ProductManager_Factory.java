/*
 * Builds ProductManager instances for Dagger from four providers: the Application, a DataManager,
 * an ApiRepository and WingwavePreferences. get() forwards to provideInstance, which pulls one
 * value from each provider in that order and passes them to the ProductManager constructor, so
 * every get() call constructs a new ProductManager. create wraps a set of providers into a
 * factory, while newProductManager takes ready values and skips providers altogether.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductManager_Factory implements Factory<ProductManager> {
  /**
   * The providers are stored unresolved, so no dependency is fetched until get() or
   * provideInstance runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<WingwavePreferences> wingwavePreferencesProvider;

  public ProductManager_Factory(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.wingwavePreferencesProvider = wingwavePreferencesProvider;
  }

  @Override
  public ProductManager get() {
    // Nothing is cached here; whether the four dependencies are shared between products depends
    // only on what the providers hand back.
    return provideInstance(applicationProvider, dataManagerProvider, apiRepositoryProvider, wingwavePreferencesProvider);
  }

  public static ProductManager provideInstance(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider, Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new ProductManager(applicationProvider.get(), dataManagerProvider.get(), apiRepositoryProvider.get(), wingwavePreferencesProvider.get());
  }

  public static ProductManager_Factory create(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider, Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new ProductManager_Factory(applicationProvider, dataManagerProvider, apiRepositoryProvider, wingwavePreferencesProvider);
  }

  public static ProductManager newProductManager(Application application, DataManager dataManager,
      ApiRepository apiRepository, WingwavePreferences wingwavePreferences) {
    return new ProductManager(application, dataManager, apiRepository, wingwavePreferences);
  }
}
