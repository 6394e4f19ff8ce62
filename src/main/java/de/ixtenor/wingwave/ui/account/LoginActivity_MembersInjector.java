/*
 * Dagger members injector for LoginActivity. create stores one provider for each of the four
 * fields. injectMembers asks each provider for an instance and assigns it through a static inject
 * method that writes the field directly. The order is LoginManager, ProductManager,
 * OrderIdManager, then DownloadManager. Nothing is cached, so every call goes back to the
 * providers. ApplicationModule marks all four bindings @Singleton.
 */
package de.ixtenor.wingwave.ui.account;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.DownloadManager;
import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.data.OrderIdManager;
import de.ixtenor.wingwave.data.ProductManager;

import javax.inject.Provider;

/**
 * Fills LoginActivity's four injected fields from their providers.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The providers are held unresolved, so no manager is requested until injectMembers runs.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<OrderIdManager> orderIdManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public LoginActivity_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<OrderIdManager> orderIdManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.orderIdManagerProvider = orderIdManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginManager> loginManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<OrderIdManager> orderIdManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    // Providers are passed in the constructor's order. Each has a different type, so swapping two
    // of them would not compile.
    return new LoginActivity_MembersInjector(loginManagerProvider, productManagerProvider, orderIdManagerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Every get() happens at injection time, so an activity recreated later receives whatever the
    // providers return then.
    injectLoginManager(instance, loginManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectOrderIdManager(instance, orderIdManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectLoginManager(LoginActivity instance, LoginManager loginManager) {
    // This writes straight to the backing field of LoginActivity's public lateinit @Inject
    // property, so no setter is involved.
    instance.loginManager = loginManager;
  }

  public static void injectProductManager(LoginActivity instance, ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectOrderIdManager(LoginActivity instance, OrderIdManager orderIdManager) {
    // After this assignment, loginSuccessful reads and clears the shared OrderIdManager's ids.
    instance.orderIdManager = orderIdManager;
  }

  public static void injectDownloadManager(LoginActivity instance,
      DownloadManager downloadManager) {
    // The manager assigned here later receives the owned SKUs in loginSuccessful.
    instance.downloadManager = downloadManager;
  }
}
