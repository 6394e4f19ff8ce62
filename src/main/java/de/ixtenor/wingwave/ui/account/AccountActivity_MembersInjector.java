/*
 * Dagger members injector for AccountActivity. create wraps one provider per field. injectMembers
 * asks each provider for an instance and assigns it through a static inject method that writes the
 * activity's field directly. Nothing is cached here, so whether two injections share an object
 * depends only on what each provider returns.
 */
package de.ixtenor.wingwave.ui.account;

import dagger.MembersInjector;

import de.ixtenor.wingwave.data.LoginManager;
import de.ixtenor.wingwave.data.WingwavePreferences;

import javax.inject.Provider;

/**
 * Fills AccountActivity's two injected fields from their providers.
 */
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * The provider is held unresolved, so no LoginManager is obtained until injectMembers runs.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<WingwavePreferences> wingwavePreferencesProvider;

  public AccountActivity_MembersInjector(Provider<LoginManager> loginManagerProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.wingwavePreferencesProvider = wingwavePreferencesProvider;
  }

  public static MembersInjector<AccountActivity> create(Provider<LoginManager> loginManagerProvider,
      Provider<WingwavePreferences> wingwavePreferencesProvider) {
    return new AccountActivity_MembersInjector(loginManagerProvider, wingwavePreferencesProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Assignment order is LoginManager, then WingwavePreferences. Both values are taken at
    // injection time, not at construction.
    injectLoginManager(instance, loginManagerProvider.get());
    injectWingwavePreferences(instance, wingwavePreferencesProvider.get());
  }

  /**
   * This method is public and static, so a caller holding a ready LoginManager can set the field
   * without an injector instance.
   */
  public static void injectLoginManager(AccountActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectWingwavePreferences(AccountActivity instance,
      WingwavePreferences wingwavePreferences) {
    instance.wingwavePreferences = wingwavePreferences;
  }
}
