/*
 * Fills the DataManager field of a ChooseMusicActivity. injectMembers pulls one instance from the
 * stored provider and passes it to the static injectDataManager, which assigns it.
 */
package de.ixtenor.wingwave.ui.talk;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.DataManager;

import javax.inject.Provider;

public final class ChooseMusicActivity_MembersInjector implements MembersInjector<ChooseMusicActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public ChooseMusicActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ChooseMusicActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new ChooseMusicActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ChooseMusicActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // DataManager depends on how that provider was bound.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ChooseMusicActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
