/*
 * Supplies AudioPlayer instances by calling ApplicationModule.providesAudioPlayer with the
 * Application and a DataManager. The providers are stored at construction and only resolved inside
 * provideInstance, so creating the factory does not build a DataManager. Each get call resolves
 * both providers and calls the module again; the proxy method turns a null result into a
 * NullPointerException.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.DataManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAudioPlayerFactory implements Factory<AudioPlayer> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ApplicationModule_ProvidesAudioPlayerFactory(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AudioPlayer get() {
    return provideInstance(module, applicationProvider, dataManagerProvider);
  }

  public static AudioPlayer provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    // The Application is resolved before the DataManager, matching the module method's parameter
    // order.
    return proxyProvidesAudioPlayer(module, applicationProvider.get(), dataManagerProvider.get());
  }

  /**
   * Static alternative to the constructor; both just store their arguments without checking them
   * for null.
   */
  public static ApplicationModule_ProvidesAudioPlayerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    return new ApplicationModule_ProvidesAudioPlayerFactory(module, applicationProvider, dataManagerProvider);
  }

  public static AudioPlayer proxyProvidesAudioPlayer(ApplicationModule instance,
      Application application, DataManager dataManager) {
    return Preconditions.checkNotNull(instance.providesAudioPlayer(application, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
