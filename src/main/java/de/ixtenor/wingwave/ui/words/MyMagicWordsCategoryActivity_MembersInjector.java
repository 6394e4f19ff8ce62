/*
 * Assigns a MagicWordManager from its provider to the injected field of
 * MyMagicWordsCategoryActivity. AndroidInjection.inject in onCreate leads to injectMembers, which
 * fetches one instance from the provider on each call.
 */
package de.ixtenor.wingwave.ui.words;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.MagicWordManager;

import javax.inject.Provider;

public final class MyMagicWordsCategoryActivity_MembersInjector implements MembersInjector<MyMagicWordsCategoryActivity> {
  private final Provider<MagicWordManager> magicWordManagerProvider;

  public MyMagicWordsCategoryActivity_MembersInjector(
      Provider<MagicWordManager> magicWordManagerProvider) {
    this.magicWordManagerProvider = magicWordManagerProvider;
  }

  public static MembersInjector<MyMagicWordsCategoryActivity> create(
      Provider<MagicWordManager> magicWordManagerProvider) {
    return new MyMagicWordsCategoryActivity_MembersInjector(magicWordManagerProvider);
  }

  @Override
  public void injectMembers(MyMagicWordsCategoryActivity instance) {
    injectMagicWordManager(instance, magicWordManagerProvider.get());
  }

  public static void injectMagicWordManager(MyMagicWordsCategoryActivity instance,
      MagicWordManager magicWordManager) {
    // The field is package-private, so this class in the same package can assign it directly.
    instance.magicWordManager = magicWordManager;
  }
}
