/*
 * Supplies the LokaliseSDK object from ApplicationModule.providesLokaliseSDK, which needs the
 * Application. get calls provideInstance, which resolves the Application provider and hands it to
 * the proxy method; there a null return from the module becomes a NullPointerException. This class
 * stores no SDK instance, so each get calls the module method again.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import co.lokalise.android.sdk.LokaliseSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLokaliseSDKFactory implements Factory<LokaliseSDK> {
  private final ApplicationModule module;

  /**
   * Resolved lazily in provideInstance, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesLokaliseSDKFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LokaliseSDK get() {
    return provideInstance(module, applicationProvider);
  }

  public static LokaliseSDK provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return proxyProvidesLokaliseSDK(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesLokaliseSDKFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesLokaliseSDKFactory(module, applicationProvider);
  }

  public static LokaliseSDK proxyProvidesLokaliseSDK(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesLokaliseSDK(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
