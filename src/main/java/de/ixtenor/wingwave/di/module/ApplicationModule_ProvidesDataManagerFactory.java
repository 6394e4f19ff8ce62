/*
 * Supplies DataManager instances built by ApplicationModule.providesDataManager from the
 * Application and WingwavePreferences. Construction and create only keep the module and the two
 * providers. get sends them through provideInstance, which resolves both, and then through the
 * proxy method, which calls the module and rejects null. No result is kept, so each get leads to a
 * new module call.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.WingwavePreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<WingwavePreferences> wingwavePreferencesProvider;

  public ApplicationModule_ProvidesDataManagerFactory(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.wingwavePreferencesProvider = wingwavePreferencesProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, applicationProvider, wingwavePreferencesProvider);
  }

  public static DataManager provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    // WingwavePreferences comes from its own provider here, so building a DataManager also runs
    // that provider, once per call.
    return proxyProvidesDataManager(module, applicationProvider.get(), wingwavePreferencesProvider.get());
  }

  public static ApplicationModule_ProvidesDataManagerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new ApplicationModule_ProvidesDataManagerFactory(module, applicationProvider, wingwavePreferencesProvider);
  }

  public static DataManager proxyProvidesDataManager(ApplicationModule instance,
      Application application, WingwavePreferences wingwavePreferences) {
    // A null return is refused with a NullPointerException here rather than being passed on to the
    // objects that need a DataManager.
    return Preconditions.checkNotNull(instance.providesDataManager(application, wingwavePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
