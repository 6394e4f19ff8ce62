/*
 * Fills six fields of a MainActivity with values taken from providers. injectMembers asks each
 * provider once, in a fixed order, and assigns the result through static setters that can also be
 * called one at a time. The setters write to the fields directly, so those fields must be
 * accessible from this package.
 */
package de.ixtenor.wingwave.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.DownloadManager;
import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.data.OrderIdManager;
import de.ixtenor.wingwave.data.ProductManager;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers are queried on every injectMembers call; whether repeated calls yield the same
   * object depends on how each provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OrderIdManager> orderIdManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<OrderIdManager> orderIdManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.orderIdManagerProvider = orderIdManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does and returns the instance as the
   * MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<OrderIdManager> orderIdManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new MainActivity_MembersInjector(fragmentInjectorProvider, loginManagerProvider, productManagerProvider, dataManagerProvider, orderIdManagerProvider, downloadManagerProvider);
  }

  /**
   * Each provider's get is called once per injection, in the order of the six lines below, and
   * each result is written straight into the instance.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectOrderIdManager(instance, orderIdManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * A static assignment with no checks, so passing null leaves the field null; each of these
   * setters can be used alone to inject one field.
   */
  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectLoginManager(MainActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectProductManager(MainActivity instance, ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectDataManager(MainActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectOrderIdManager(MainActivity instance, OrderIdManager orderIdManager) {
    instance.orderIdManager = orderIdManager;
  }

  public static void injectDownloadManager(MainActivity instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
