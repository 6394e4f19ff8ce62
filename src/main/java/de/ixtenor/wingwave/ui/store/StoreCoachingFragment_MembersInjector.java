/*
 * Fills the three injected fields of StoreCoachingFragment from providers. injectMembers takes one
 * value from each provider per call and passes it to a static per-field method, in the order data
 * manager, download manager, product manager. Those methods write the fragment's package-visible
 * fields directly, which is why this class sits in the same package.
 */
package de.ixtenor.wingwave.ui.store;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.ProductManager;

import javax.inject.Provider;

public final class StoreCoachingFragment_MembersInjector
  implements MembersInjector<StoreCoachingFragment> {
  /**
   * Stored unresolved; get() is called on every injectMembers call, so the instance received
   * depends on each provider's scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProductDownloadManager> productDownloadManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  public StoreCoachingFragment_MembersInjector(
    Provider<DataManager> dataManagerProvider,
    Provider<ProductDownloadManager> productDownloadManagerProvider,
    Provider<ProductManager> productManagerProvider
  ) {
    this.dataManagerProvider = dataManagerProvider;
    this.productDownloadManagerProvider = productDownloadManagerProvider;
    this.productManagerProvider = productManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<StoreCoachingFragment> create(
    Provider<DataManager> dataManagerProvider,
    Provider<ProductDownloadManager> productDownloadManagerProvider,
    Provider<ProductManager> productManagerProvider
  ) {
    return new StoreCoachingFragment_MembersInjector(
      dataManagerProvider,
      productDownloadManagerProvider,
      productManagerProvider
    );
  }

  @Override
  public void injectMembers(StoreCoachingFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectProductDownloadManager(instance, productDownloadManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector.
   */
  public static void injectDataManager(
    StoreCoachingFragment instance,
    DataManager dataManager
  ) {
    instance.dataManager = dataManager;
  }

  public static void injectProductDownloadManager(
    StoreCoachingFragment instance,
    ProductDownloadManager productDownloadManager
  ) {
    instance.productDownloadManager = productDownloadManager;
  }

  public static void injectProductManager(
    StoreCoachingFragment instance,
    ProductManager productManager
  ) {
    instance.productManager = productManager;
  }
}
