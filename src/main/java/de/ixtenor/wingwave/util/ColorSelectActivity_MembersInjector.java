/*
 * Fills ColorSelectActivity's colorSchemaManager field for Dagger. The provider comes in through
 * create or the constructor. Each injectMembers call asks the provider for a value and assigns it
 * through the static helper, which writes the package-visible field directly.
 */
package de.ixtenor.wingwave.util;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.ColorSchemaManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColorSelectActivity_MembersInjector implements MembersInjector<ColorSelectActivity> {
  private final Provider<ColorSchemaManager> colorSchemaManagerProvider;

  public ColorSelectActivity_MembersInjector(
      Provider<ColorSchemaManager> colorSchemaManagerProvider) {
    this.colorSchemaManagerProvider = colorSchemaManagerProvider;
  }

  public static MembersInjector<ColorSelectActivity> create(
      Provider<ColorSchemaManager> colorSchemaManagerProvider) {
    return new ColorSelectActivity_MembersInjector(colorSchemaManagerProvider);
  }

  @Override
  public void injectMembers(ColorSelectActivity instance) {
    // The provider is called once on each injection.
    injectColorSchemaManager(instance, colorSchemaManagerProvider.get());
  }

  public static void injectColorSchemaManager(ColorSelectActivity instance,
      ColorSchemaManager colorSchemaManager) {
    instance.colorSchemaManager = colorSchemaManager;
  }
}
