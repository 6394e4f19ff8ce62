/*
 * Fills the four @Inject fields of StoreMusicFragment from Providers. injectMembers calls get on
 * each provider and assigns the results in a fixed order: data, download, product, then audio. The
 * static inject methods each set one field and can be called alone. The fields are
 * package-private, which lets this class in the same package assign them directly.
 */
package de.ixtenor.wingwave.ui.store;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductDownloadManager;
import de.ixtenor.wingwave.data.ProductManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreMusicFragment_MembersInjector implements MembersInjector<StoreMusicFragment> {
  // Providers kept from construction and asked again on every injectMembers call.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProductDownloadManager> productDownloadManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public StoreMusicFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ProductDownloadManager> productDownloadManagerProvider,
      Provider<ProductManager> productManagerProvider, Provider<AudioPlayer> audioPlayerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.productDownloadManagerProvider = productDownloadManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  // Factory that only calls the constructor with the same four providers.
  public static MembersInjector<StoreMusicFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<ProductDownloadManager> productDownloadManagerProvider,
      Provider<ProductManager> productManagerProvider, Provider<AudioPlayer> audioPlayerProvider) {
    return new StoreMusicFragment_MembersInjector(dataManagerProvider, productDownloadManagerProvider, productManagerProvider, audioPlayerProvider);
  }

  @Override
  public void injectMembers(StoreMusicFragment instance) {
    // Whether repeated injections share one instance depends on what each provider returns from
    // get.
    injectDataManager(instance, dataManagerProvider.get());
    injectProductDownloadManager(instance, productDownloadManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  // Sets a single field directly, without going through a provider.
  public static void injectDataManager(StoreMusicFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectProductDownloadManager(StoreMusicFragment instance,
      ProductDownloadManager productDownloadManager) {
    instance.productDownloadManager = productDownloadManager;
  }

  public static void injectProductManager(StoreMusicFragment instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectAudioPlayer(StoreMusicFragment instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
