/*
 * Supplies MagicWordManager instances via ApplicationModule.providesMagicWordManager, with the
 * Application as the only input. The provider is stored at construction and resolved inside
 * provideInstance on each get. The proxy method then calls the module and throws a
 * NullPointerException on a null result. No instance is kept, so repeated get calls repeat the
 * module call.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.MagicWordManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesMagicWordManagerFactory implements Factory<MagicWordManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesMagicWordManagerFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MagicWordManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static MagicWordManager provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return proxyProvidesMagicWordManager(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesMagicWordManagerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesMagicWordManagerFactory(module, applicationProvider);
  }

  /**
   * Callers that already hold an Application can use this method directly and still get the null
   * check.
   */
  public static MagicWordManager proxyProvidesMagicWordManager(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesMagicWordManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
