/*
 * Supplies a MagicWordsAnimationActivity with three collaborators: an AudioPlayer, a DataManager
 * and a ColorSchemaManager. Each has its own provider, kept from the constructor or from create.
 * injectMembers takes one instance from each provider and writes it into the matching activity
 * field through a static inject method.
 */
package de.ixtenor.wingwave.ui.words;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.data.ColorSchemaManager;
import de.ixtenor.wingwave.data.DataManager;

import javax.inject.Provider;

public final class MagicWordsAnimationActivity_MembersInjector implements MembersInjector<MagicWordsAnimationActivity> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ColorSchemaManager> colorSchemaManagerProvider;

  public MagicWordsAnimationActivity_MembersInjector(Provider<AudioPlayer> audioPlayerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ColorSchemaManager> colorSchemaManagerProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.colorSchemaManagerProvider = colorSchemaManagerProvider;
  }

  public static MembersInjector<MagicWordsAnimationActivity> create(
      Provider<AudioPlayer> audioPlayerProvider, Provider<DataManager> dataManagerProvider,
      Provider<ColorSchemaManager> colorSchemaManagerProvider) {
    return new MagicWordsAnimationActivity_MembersInjector(audioPlayerProvider, dataManagerProvider, colorSchemaManagerProvider);
  }

  @Override
  public void injectMembers(MagicWordsAnimationActivity instance) {
    // Fields are set one after another in this order. None of the three assignments depends on
    // another, so the order carries no meaning of its own.
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectColorSchemaManager(instance, colorSchemaManagerProvider.get());
  }

  /**
   * Static, so a caller holding its own AudioPlayer can set the field without a provider; the same
   * holds for the two methods below.
   */
  public static void injectAudioPlayer(MagicWordsAnimationActivity instance,
      AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectDataManager(MagicWordsAnimationActivity instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectColorSchemaManager(MagicWordsAnimationActivity instance,
      ColorSchemaManager colorSchemaManager) {
    instance.colorSchemaManager = colorSchemaManager;
  }
}
