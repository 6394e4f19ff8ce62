/*
 * Supplies ColorSchemaManager instances from ApplicationModule.providesColorSchemaManager, which
 * needs only the Application. get delegates to provideInstance, which resolves the Application
 * provider at that moment and passes it to the proxy method, where a null module result raises a
 * NullPointerException. This class holds no instance, so every call goes back to the module.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.ColorSchemaManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesColorSchemaManagerFactory implements Factory<ColorSchemaManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesColorSchemaManagerFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColorSchemaManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static ColorSchemaManager provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched on each call rather than at construction, so the provider does
    // not have to be ready when the factory is made.
    return proxyProvidesColorSchemaManager(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesColorSchemaManagerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesColorSchemaManagerFactory(module, applicationProvider);
  }

  public static ColorSchemaManager proxyProvidesColorSchemaManager(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesColorSchemaManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
