/*
 * Dagger factory for ColorSchemaManager, which needs only the Application. get() and
 * provideInstance resolve the provider on each call, and newColorSchemaManager takes the
 * Application directly.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorSchemaManager_Factory implements Factory<ColorSchemaManager> {
  private final Provider<Application> applicationProvider;

  public ColorSchemaManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColorSchemaManager get() {
    return provideInstance(applicationProvider);
  }

  public static ColorSchemaManager provideInstance(Provider<Application> applicationProvider) {
    // Builds a new helper every time. This class keeps no instance.
    return new ColorSchemaManager(applicationProvider.get());
  }

  public static ColorSchemaManager_Factory create(Provider<Application> applicationProvider) {
    return new ColorSchemaManager_Factory(applicationProvider);
  }

  public static ColorSchemaManager newColorSchemaManager(Application application) {
    return new ColorSchemaManager(application);
  }
}
