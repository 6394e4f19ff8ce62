/*
 * Hands a CategorySelectionActivity its MagicWordManager. injectMembers takes one instance from
 * the stored provider and assigns it through the static injectMagicWordManager.
 */
package de.ixtenor.wingwave.ui.words;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.MagicWordManager;

import javax.inject.Provider;

public final class CategorySelectionActivity_MembersInjector implements MembersInjector<CategorySelectionActivity> {
  private final Provider<MagicWordManager> magicWordManagerProvider;

  public CategorySelectionActivity_MembersInjector(
      Provider<MagicWordManager> magicWordManagerProvider) {
    this.magicWordManagerProvider = magicWordManagerProvider;
  }

  public static MembersInjector<CategorySelectionActivity> create(
      Provider<MagicWordManager> magicWordManagerProvider) {
    return new CategorySelectionActivity_MembersInjector(magicWordManagerProvider);
  }

  @Override
  public void injectMembers(CategorySelectionActivity instance) {
    // The activity reaches this through AndroidInjection.inject before super.onCreate, so the
    // manager is set before onResume calls updateData.
    injectMagicWordManager(instance, magicWordManagerProvider.get());
  }

  public static void injectMagicWordManager(CategorySelectionActivity instance,
      MagicWordManager magicWordManager) {
    instance.magicWordManager = magicWordManager;
  }
}
