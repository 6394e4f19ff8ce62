/*
 * Builds MagicWordManager for Dagger from an Application provider. Each get() call constructs a
 * new instance.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagicWordManager_Factory implements Factory<MagicWordManager> {
  private final Provider<Application> applicationProvider;

  public MagicWordManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MagicWordManager get() {
    return provideInstance(applicationProvider);
  }

  /**
   * Asks the provider for the Application only when an instance is built.
   */
  public static MagicWordManager provideInstance(Provider<Application> applicationProvider) {
    return new MagicWordManager(applicationProvider.get());
  }

  public static MagicWordManager_Factory create(Provider<Application> applicationProvider) {
    return new MagicWordManager_Factory(applicationProvider);
  }

  /**
   * Constructs the manager straight from an Application without going through a provider.
   */
  public static MagicWordManager newMagicWordManager(Application application) {
    return new MagicWordManager(application);
  }
}
