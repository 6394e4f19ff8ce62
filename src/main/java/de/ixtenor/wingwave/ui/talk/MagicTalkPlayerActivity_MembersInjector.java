/*
 * Gives a MagicTalkPlayerActivity its DataManager. The provider passed to the constructor or to
 * create is kept, and injectMembers takes one instance from it and writes it through
 * injectDataManager.
 */
package de.ixtenor.wingwave.ui.talk;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.DataManager;

import javax.inject.Provider;

public final class MagicTalkPlayerActivity_MembersInjector implements MembersInjector<MagicTalkPlayerActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public MagicTalkPlayerActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MagicTalkPlayerActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new MagicTalkPlayerActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MagicTalkPlayerActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(MagicTalkPlayerActivity instance, DataManager dataManager) {
    // Writes the activity's field directly from this class, so that field has to stay reachable
    // from within the package; a second call replaces the earlier value.
    instance.dataManager = dataManager;
  }
}
