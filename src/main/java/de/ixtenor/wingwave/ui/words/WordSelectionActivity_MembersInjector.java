/*
 * Sets the activity's package-visible magicWordManager field for Dagger. injectMembers takes one
 * instance from the provider on each call and passes it to the static injectMagicWordManager,
 * which does the plain field write.
 */
package de.ixtenor.wingwave.ui.words;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.MagicWordManager;

import javax.inject.Provider;

public final class WordSelectionActivity_MembersInjector implements MembersInjector<WordSelectionActivity> {
  private final Provider<MagicWordManager> magicWordManagerProvider;

  public WordSelectionActivity_MembersInjector(
      Provider<MagicWordManager> magicWordManagerProvider) {
    this.magicWordManagerProvider = magicWordManagerProvider;
  }

  public static MembersInjector<WordSelectionActivity> create(
      Provider<MagicWordManager> magicWordManagerProvider) {
    return new WordSelectionActivity_MembersInjector(magicWordManagerProvider);
  }

  @Override
  public void injectMembers(WordSelectionActivity instance) {
    injectMagicWordManager(instance, magicWordManagerProvider.get());
  }

  public static void injectMagicWordManager(WordSelectionActivity instance,
      MagicWordManager magicWordManager) {
    instance.magicWordManager = magicWordManager;
  }
}
