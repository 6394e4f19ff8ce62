/*
 * Fills the two @Inject fields of MagicWordsFragment. create wraps the two providers.
 * injectMembers takes one value from each provider per call and passes it to the static helpers.
 * The helpers write the package-private fields directly, which is why they must sit in the
 * fragment's package.
 */
package de.ixtenor.wingwave.ui.words;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import de.ixtenor.wingwave.data.DataManager;

import javax.inject.Provider;

public final class MagicWordsFragment_MembersInjector implements MembersInjector<MagicWordsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MagicWordsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MagicWordsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MagicWordsFragment_MembersInjector(fragmentInjectorProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MagicWordsFragment instance) {
    // fragmentInjector is set before dataManager; each get call may return a new or a shared
    // instance, depending on the binding's scope.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector instance.
   */
  public static void injectFragmentInjector(
      MagicWordsFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectDataManager(MagicWordsFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
