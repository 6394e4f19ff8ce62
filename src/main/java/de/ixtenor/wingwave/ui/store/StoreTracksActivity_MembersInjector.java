/*
 * Fills the three injected fields of StoreTracksActivity from providers. create wraps the three
 * providers in an injector; injectMembers asks each provider for a value and assigns it through
 * the static inject methods, in the order data manager, audio player, product manager. The static
 * methods write one field each and can be called without an injector instance.
 */
package de.ixtenor.wingwave.ui.store;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.ProductManager;

import javax.inject.Provider;

public final class StoreTracksActivity_MembersInjector
    implements MembersInjector<StoreTracksActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<ProductManager> productManagerProvider;

  public StoreTracksActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<ProductManager> productManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.productManagerProvider = productManagerProvider;
  }

  public static MembersInjector<StoreTracksActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<ProductManager> productManagerProvider) {
    return new StoreTracksActivity_MembersInjector(dataManagerProvider, audioPlayerProvider, productManagerProvider);
  }

  @Override
  public void injectMembers(StoreTracksActivity instance) {
    // Each injection asks the providers again, so whether instances are shared depends on how each
    // provider is scoped.
    injectDataManager(instance, dataManagerProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
  }

  public static void injectDataManager(StoreTracksActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectAudioPlayer(StoreTracksActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectProductManager(StoreTracksActivity instance, ProductManager productManager) {
    instance.productManager = productManager;
  }
}
