/*
 * Hands an AddWordCategoryActivity its MagicWordManager. injectMembers takes one instance from the
 * stored provider and passes it to injectMagicWordManager, which assigns it to the activity's
 * field.
 */
package de.ixtenor.wingwave.ui.words;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.MagicWordManager;

import javax.inject.Provider;

public final class AddWordCategoryActivity_MembersInjector implements MembersInjector<AddWordCategoryActivity> {
  private final Provider<MagicWordManager> magicWordManagerProvider;

  public AddWordCategoryActivity_MembersInjector(
      Provider<MagicWordManager> magicWordManagerProvider) {
    this.magicWordManagerProvider = magicWordManagerProvider;
  }

  public static MembersInjector<AddWordCategoryActivity> create(
      Provider<MagicWordManager> magicWordManagerProvider) {
    return new AddWordCategoryActivity_MembersInjector(magicWordManagerProvider);
  }

  @Override
  public void injectMembers(AddWordCategoryActivity instance) {
    // This has to run before the activity uses magicWordManager; the activity triggers it through
    // AndroidInjection.inject at the start of onCreate.
    injectMagicWordManager(instance, magicWordManagerProvider.get());
  }

  public static void injectMagicWordManager(AddWordCategoryActivity instance,
      MagicWordManager magicWordManager) {
    instance.magicWordManager = magicWordManager;
  }
}
