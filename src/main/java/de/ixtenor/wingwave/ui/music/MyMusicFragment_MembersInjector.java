/*
 * Fills the four injected fields of a MyMusicFragment from Dagger Provider objects. The
 * constructor, also reached through the static create method, stores one provider per dependency.
 * injectMembers then calls get on each provider and passes each value to a matching static setter,
 * which writes it straight into the fragment's field. The static setters can also be called on
 * their own to set one field from a ready value.
 */
package de.ixtenor.wingwave.ui.music;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;

import javax.inject.Provider;

public final class MyMusicFragment_MembersInjector implements MembersInjector<MyMusicFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProductDownloadManager> productDownloadManagerProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public MyMusicFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ProductDownloadManager> productDownloadManagerProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.productDownloadManagerProvider = productDownloadManagerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<MyMusicFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ProductDownloadManager> productDownloadManagerProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new MyMusicFragment_MembersInjector(fragmentInjectorProvider, dataManagerProvider, productDownloadManagerProvider, audioPlayerProvider);
  }

  @Override
  public void injectMembers(MyMusicFragment instance) {
    // get is called again on every injectMembers call, and nothing is cached here. Whether a
    // provider hands back a new or a shared instance depends on how that binding is scoped.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectProductDownloadManager(instance, productDownloadManagerProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  public static void injectFragmentInjector(MyMusicFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // The setters assign the field directly with no check, so a null value from a provider is
    // stored as null and only fails later where the fragment uses it.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectDataManager(MyMusicFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectProductDownloadManager(MyMusicFragment instance,
      ProductDownloadManager productDownloadManager) {
    instance.productDownloadManager = productDownloadManager;
  }

  public static void injectAudioPlayer(MyMusicFragment instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
