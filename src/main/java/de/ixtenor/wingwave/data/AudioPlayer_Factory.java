/*
 * Dagger factory that builds AudioPlayer from an Application provider and a DataManager provider.
 * get() and provideInstance resolve both providers on each call. newAudioPlayer takes ready
 * instances instead.
 */
package de.ixtenor.wingwave.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayer_Factory implements Factory<AudioPlayer> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AudioPlayer_Factory(
      Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AudioPlayer get() {
    // Creates a new AudioPlayer on every call. This class caches nothing.
    return provideInstance(applicationProvider, dataManagerProvider);
  }

  public static AudioPlayer provideInstance(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider) {
    // Providers are resolved in constructor-argument order, Application first and then
    // DataManager.
    return new AudioPlayer(applicationProvider.get(), dataManagerProvider.get());
  }

  public static AudioPlayer_Factory create(Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AudioPlayer_Factory(applicationProvider, dataManagerProvider);
  }

  public static AudioPlayer newAudioPlayer(Application application, DataManager dataManager) {
    return new AudioPlayer(application, dataManager);
  }
}
