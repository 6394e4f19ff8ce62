/*
 * Builds a WingwaveApiService from a Gson instance, the Application and WingwavePreferences. The
 * constructor and create only store the module and the three providers; nothing is resolved until
 * get runs. get passes the providers to provideInstance, which resolves each one and hands the
 * results to the module method, and the proxy method rejects a null result. Nothing is cached
 * here, so each get call makes a new module call.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.WingwaveApiService;
import de.ixtenor.wingwave.data.WingwavePreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWingwaveApiServiceFactory implements Factory<WingwaveApiService> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<WingwavePreferences> wingwavePreferencesProvider;

  public ApplicationModule_ProvideWingwaveApiServiceFactory(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.wingwavePreferencesProvider = wingwavePreferencesProvider;
  }

  @Override
  public WingwaveApiService get() {
    return provideInstance(module, gsonProvider, applicationProvider, wingwavePreferencesProvider);
  }

  public static WingwaveApiService provideInstance(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    // Resolves the providers left to right, Gson then Application then WingwavePreferences, once
    // per call; if one of them throws, the call stops before the module is reached.
    return proxyProvideWingwaveApiService(module, gsonProvider.get(), applicationProvider.get(), wingwavePreferencesProvider.get());
  }

  public static ApplicationModule_ProvideWingwaveApiServiceFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new ApplicationModule_ProvideWingwaveApiServiceFactory(module, gsonProvider, applicationProvider, wingwavePreferencesProvider);
  }

  public static WingwaveApiService proxyProvideWingwaveApiService(ApplicationModule instance,
      Gson gson, Application application, WingwavePreferences wingwavePreferences) {
    // A null from provideWingwaveApiService becomes a NullPointerException carrying this message
    // instead of reaching the objects that depend on it.
    return Preconditions.checkNotNull(instance.provideWingwaveApiService(gson, application, wingwavePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
