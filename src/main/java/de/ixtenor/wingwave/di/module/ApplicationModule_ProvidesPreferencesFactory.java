/*
 * Supplies WingwavePreferences from ApplicationModule.providesPreferences, given the Application.
 * get goes through provideInstance, which resolves the Application provider, and then the proxy
 * method, which calls the module and throws a NullPointerException if it returns null. This class
 * keeps no result, so each get asks the module again.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.WingwavePreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPreferencesFactory implements Factory<WingwavePreferences> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesPreferencesFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WingwavePreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static WingwavePreferences provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return proxyProvidesPreferences(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesPreferencesFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesPreferencesFactory(module, applicationProvider);
  }

  /**
   * A null from the module is stopped here with the message below rather than being handed to the
   * objects that depend on it.
   */
  public static WingwavePreferences proxyProvidesPreferences(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
