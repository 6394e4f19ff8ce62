/*
 * Builds ProductDownloadManager for Dagger from Context and DataManager providers. Each get()
 * builds a new instance, but all instances share the manager's static queue and listeners, so they
 * behave as one download queue.
 */
package de.ixtenor.wingwave.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDownloadManager_Factory implements Factory<ProductDownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ProductDownloadManager_Factory(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Asks both providers again on every call.
   */
  @Override
  public ProductDownloadManager get() {
    return provideInstance(contextProvider, dataManagerProvider);
  }

  public static ProductDownloadManager provideInstance(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new ProductDownloadManager(contextProvider.get(), dataManagerProvider.get());
  }

  public static ProductDownloadManager_Factory create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider) {
    return new ProductDownloadManager_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * Constructs the manager straight from ready dependencies. Because the state is static, the new
   * instance sees any downloads already queued.
   */
  public static ProductDownloadManager newProductDownloadManager(
      Context context, DataManager dataManager) {
    return new ProductDownloadManager(context, dataManager);
  }
}
