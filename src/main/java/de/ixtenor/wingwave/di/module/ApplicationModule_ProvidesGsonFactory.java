/*
 * Dagger factory for the Gson binding. get goes through provideInstance to proxyProvidesGson,
 * which calls providesGson on the held module and rejects a null result. The factory itself keeps
 * no instance, so each get() calls providesGson again and yields a new Gson.
 */
package de.ixtenor.wingwave.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson from ApplicationModule. It takes no dependencies; the API service factory takes
 * the Gson it returns.
 */
public final class ApplicationModule_ProvidesGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(ApplicationModule module) {
    return proxyProvidesGson(module);
  }

  public static ApplicationModule_ProvidesGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGsonFactory(module);
  }

  public static Gson proxyProvidesGson(ApplicationModule instance) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
