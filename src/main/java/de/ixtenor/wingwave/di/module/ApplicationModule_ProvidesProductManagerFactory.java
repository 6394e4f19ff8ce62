/*
 * Supplies ProductManager instances via ApplicationModule.providesProductManager, which takes the
 * Application, a DataManager, an ApiRepository and WingwavePreferences. The module and four
 * providers are stored at construction, and none is resolved until get runs. get passes them to
 * provideInstance, which resolves each provider and forwards the values to the proxy method; that
 * method calls the module and throws a NullPointerException if it returns null. Nothing is cached,
 * so each get repeats the four lookups and the module call.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.ApiRepository;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductManager;
import de.ixtenor.wingwave.data.WingwavePreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesProductManagerFactory implements Factory<ProductManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<WingwavePreferences> wingwavePreferencesProvider;

  public ApplicationModule_ProvidesProductManagerFactory(ApplicationModule module,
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
  public ProductManager get() {
    return provideInstance(module, applicationProvider, dataManagerProvider, apiRepositoryProvider, wingwavePreferencesProvider);
  }

  public static ProductManager provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    // Providers are resolved left to right in the module method's parameter order; an exception
    // from any of them stops the call before the later providers and the module run.
    return proxyProvidesProductManager(module, applicationProvider.get(), dataManagerProvider.get(), apiRepositoryProvider.get(), wingwavePreferencesProvider.get());
  }

  public static ApplicationModule_ProvidesProductManagerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new ApplicationModule_ProvidesProductManagerFactory(module, applicationProvider, dataManagerProvider, apiRepositoryProvider, wingwavePreferencesProvider);
  }

  /**
   * Public and static so that callers with all four objects at hand can reach the module method
   * and its null check without going through providers.
   */
  public static ProductManager proxyProvidesProductManager(ApplicationModule instance,
      Application application, DataManager dataManager, ApiRepository apiRepository,
      WingwavePreferences wingwavePreferences) {
    return Preconditions.checkNotNull(instance.providesProductManager(application, dataManager, apiRepository, wingwavePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
