/*
 * Fills the five @Inject fields of a StoreActivity: DataManager, the fragment injector,
 * ProductDownloadManager, LoginManager and ProductManager. The constructor, also reached through
 * create, stores one Provider per field. injectMembers pulls a value from each provider and passes
 * it to a static setter that assigns the activity's package-visible field, so this class must stay
 * in the same package as StoreActivity. The setters can also be called one by one with ready
 * values.
 */
package de.ixtenor.wingwave.ui.store;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.ProductManager;

import javax.inject.Provider;

public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ProductDownloadManager> productDownloadManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  /**
   * Stores the providers without calling them. No value is fetched until injectMembers runs.
   */
  public StoreActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProductDownloadManager> productDownloadManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProductManager> productManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.productDownloadManagerProvider = productDownloadManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.productManagerProvider = productManagerProvider;
  }

  public static MembersInjector<StoreActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ProductDownloadManager> productDownloadManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ProductManager> productManagerProvider) {
    return new StoreActivity_MembersInjector(dataManagerProvider, fragmentInjectorProvider, productDownloadManagerProvider, loginManagerProvider, productManagerProvider);
  }

  @Override
  public void injectMembers(StoreActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectProductDownloadManager(instance, productDownloadManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
  }

  /**
   * Each setter assigns without a check. A null value is stored as null and only fails later where
   * StoreActivity uses that dependency.
   */
  public static void injectDataManager(StoreActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectFragmentInjector(StoreActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectProductDownloadManager(StoreActivity instance,
      ProductDownloadManager productDownloadManager) {
    instance.productDownloadManager = productDownloadManager;
  }

  public static void injectLoginManager(StoreActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * productManager supplies the three product observables that StoreActivity combines in onCreate,
   * so it must be set before that subscription is built.
   */
  public static void injectProductManager(StoreActivity instance, ProductManager productManager) {
    instance.productManager = productManager;
  }
}
