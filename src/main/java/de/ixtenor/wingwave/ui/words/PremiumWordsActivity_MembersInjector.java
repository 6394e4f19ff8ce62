/*
 * Assigns a DataManager and a LoginManager from their providers to the injected fields of
 * PremiumWordsActivity. injectMembers is reached through AndroidInjection.inject and fetches one
 * instance from each provider per call, the data manager first.
 */
package de.ixtenor.wingwave.ui.words;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.DataManager;
import de.ixtenor.wingwave.data.LoginManager;

import javax.inject.Provider;

public final class PremiumWordsActivity_MembersInjector implements MembersInjector<PremiumWordsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PremiumWordsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<PremiumWordsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<LoginManager> loginManagerProvider) {
    return new PremiumWordsActivity_MembersInjector(dataManagerProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(PremiumWordsActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * The static helpers set each package-private field directly, so a field can also be filled
   * without a provider.
   */
  public static void injectDataManager(PremiumWordsActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLoginManager(PremiumWordsActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
