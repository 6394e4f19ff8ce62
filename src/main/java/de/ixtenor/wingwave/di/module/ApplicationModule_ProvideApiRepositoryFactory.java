/*
 * Supplies ApiRepository instances for Dagger: get() fetches a WingwaveApiService from its
 * provider, passes it to provideApiRepository on the held ApplicationModule, and rejects a null
 * result. The static create and provideInstance paths let a component build the factory or obtain
 * an instance without holding one. Nothing here caches, so each get() calls the module method
 * again.
 */
package de.ixtenor.wingwave.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.ApiRepository;
import de.ixtenor.wingwave.data.WingwaveApiService;

import javax.inject.Provider;

/**
 * Dagger factory that provides the {@link ApiRepository} through {@link ApplicationModule}.
 **/
public final class ApplicationModule_ProvideApiRepositoryFactory implements Factory<ApiRepository> {
  /**
   * Held so every get() calls provideApiRepository on this same module instance.
   */
  private final ApplicationModule module;

  /**
   * Queried on every get(), so the service is resolved at call time rather than at construction.
   */
  private final Provider<WingwaveApiService> wingwaveApiServiceProvider;

  public ApplicationModule_ProvideApiRepositoryFactory(ApplicationModule module,
      Provider<WingwaveApiService> wingwaveApiServiceProvider) {
    this.module = module;
    this.wingwaveApiServiceProvider = wingwaveApiServiceProvider;
  }

  @Override
  public ApiRepository get() {
    return provideInstance(module, wingwaveApiServiceProvider);
  }

  public static ApiRepository provideInstance(ApplicationModule module,
      Provider<WingwaveApiService> wingwaveApiServiceProvider) {
    return proxyProvideApiRepository(module, wingwaveApiServiceProvider.get());
  }

  public static ApplicationModule_ProvideApiRepositoryFactory create(
      ApplicationModule module, Provider<WingwaveApiService> wingwaveApiServiceProvider) {
    return new ApplicationModule_ProvideApiRepositoryFactory(module, wingwaveApiServiceProvider);
  }

  public static ApiRepository proxyProvideApiRepository(ApplicationModule instance,
      WingwaveApiService wingwaveApiService) {
    // A null from provideApiRepository makes checkNotNull throw a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideApiRepository(wingwaveApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
