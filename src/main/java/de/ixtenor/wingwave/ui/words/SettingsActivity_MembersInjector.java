/*
 * Sets the activity's package-visible colorSchemaManager field for Dagger. injectMembers takes one
 * instance from the provider on each call and passes it to the static injectColorSchemaManager,
 * which does the plain field write.
 */
package de.ixtenor.wingwave.ui.words;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.ColorSchemaManager;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ColorSchemaManager> colorSchemaManagerProvider;

  public SettingsActivity_MembersInjector(
      Provider<ColorSchemaManager> colorSchemaManagerProvider) {
    this.colorSchemaManagerProvider = colorSchemaManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ColorSchemaManager> colorSchemaManagerProvider) {
    return new SettingsActivity_MembersInjector(colorSchemaManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectColorSchemaManager(instance, colorSchemaManagerProvider.get());
  }

  public static void injectColorSchemaManager(SettingsActivity instance,
      ColorSchemaManager colorSchemaManager) {
    instance.colorSchemaManager = colorSchemaManager;
  }
}
