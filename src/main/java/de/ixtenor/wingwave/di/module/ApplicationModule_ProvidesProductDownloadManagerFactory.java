/*
 * Supplies ProductDownloadManager instances by calling
 * ApplicationModule.providesProductDownloadManager with the Application and a DataManager.
 * Construction stores the module and both providers without resolving them. get passes them to
 * provideInstance, which resolves the Application and then the DataManager, and the proxy method
 * calls the module and rejects a null result with a NullPointerException. No result is stored, so
 * each get repeats all of this.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesProductDownloadManagerFactory implements Factory<ProductDownloadManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ApplicationModule_ProvidesProductDownloadManagerFactory(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProductDownloadManager get() {
    return provideInstance(module, applicationProvider, dataManagerProvider);
  }

  public static ProductDownloadManager provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    // Both providers are asked again on every call, so the DataManager passed in is whatever its
    // provider returns at that moment.
    return proxyProvidesProductDownloadManager(module, applicationProvider.get(), dataManagerProvider.get());
  }

  /**
   * Same effect as the constructor; the arguments are not checked for null here.
   */
  public static ApplicationModule_ProvidesProductDownloadManagerFactory create(
      ApplicationModule module, Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ApplicationModule_ProvidesProductDownloadManagerFactory(module, applicationProvider, dataManagerProvider);
  }

  public static ProductDownloadManager proxyProvidesProductDownloadManager(
      ApplicationModule instance, Application application, DataManager dataManager) {
    return Preconditions.checkNotNull(instance.providesProductDownloadManager(application, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
