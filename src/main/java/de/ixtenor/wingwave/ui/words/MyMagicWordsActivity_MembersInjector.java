/*
 * Fills the single @Inject field of MyMagicWordsActivity. injectMembers takes a value from the
 * provider on each call and writes the package-private field through a static helper in the same
 * package.
 */
package de.ixtenor.wingwave.ui.words;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.MagicWordManager;

import javax.inject.Provider;

public final class MyMagicWordsActivity_MembersInjector implements MembersInjector<MyMagicWordsActivity> {
  private final Provider<MagicWordManager> magicWordManagerProvider;

  public MyMagicWordsActivity_MembersInjector(
      Provider<MagicWordManager> magicWordManagerProvider) {
    this.magicWordManagerProvider = magicWordManagerProvider;
  }

  public static MembersInjector<MyMagicWordsActivity> create(
      Provider<MagicWordManager> magicWordManagerProvider) {
    return new MyMagicWordsActivity_MembersInjector(magicWordManagerProvider);
  }

  @Override
  public void injectMembers(MyMagicWordsActivity instance) {
    injectMagicWordManager(instance, magicWordManagerProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector instance.
   */
  public static void injectMagicWordManager(MyMagicWordsActivity instance,
      MagicWordManager magicWordManager) {
    instance.magicWordManager = magicWordManager;
  }
}
