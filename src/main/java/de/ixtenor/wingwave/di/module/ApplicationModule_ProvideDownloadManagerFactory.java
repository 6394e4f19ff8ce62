/*
 * Supplies DownloadManager instances for Dagger: each get() resolves an Application and a
 * DataManager from their providers, hands both to provideDownloadManager on the held
 * ApplicationModule, and fails on a null result. No caching happens here, so every get() reaches
 * the module method again.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.DownloadManager;

import javax.inject.Provider;

/**
 * Dagger factory that provides the {@link DownloadManager} through {@link ApplicationModule}.
 **/
public final class ApplicationModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  /**
   * One module object for every call, so every get() runs provideDownloadManager on the same
   * instance.
   */
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ApplicationModule_ProvideDownloadManagerFactory(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DownloadManager get() {
    return provideInstance(module, applicationProvider, dataManagerProvider);
  }

  public static DownloadManager provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    // Application is resolved before DataManager, in argument order; if either provider throws,
    // the module method is not called.
    return proxyProvideDownloadManager(module, applicationProvider.get(), dataManagerProvider.get());
  }

  /**
   * Static entry point for components; equivalent to calling the constructor.
   */
  public static ApplicationModule_ProvideDownloadManagerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    return new ApplicationModule_ProvideDownloadManagerFactory(module, applicationProvider, dataManagerProvider);
  }

  public static DownloadManager proxyProvideDownloadManager(ApplicationModule instance,
      Application application, DataManager dataManager) {
    // checkNotNull turns a null return into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDownloadManager(application, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
