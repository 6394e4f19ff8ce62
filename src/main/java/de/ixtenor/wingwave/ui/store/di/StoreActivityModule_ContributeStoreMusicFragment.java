/*
 * Adds an injector factory for StoreMusicFragment to Dagger's multibound map, keyed by that
 * fragment class, so dagger.android can find it when the fragment is injected. The @Binds method
 * offers the subcomponent's Builder as that factory, and the fragment-scoped subcomponent uses
 * StoreMusicFragmentModule from StoreActivityModule.
 */
package de.ixtenor.wingwave.ui.store.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.FragmentScope;
import de.ixtenor.wingwave.ui.store.StoreMusicFragment;

@Module(subcomponents = StoreActivityModule_ContributeStoreMusicFragment.StoreMusicFragmentSubcomponent.class)
public abstract class StoreActivityModule_ContributeStoreMusicFragment {
  /**
   * Holds only declarations for Dagger and is never instantiated.
   */
  private StoreActivityModule_ContributeStoreMusicFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(StoreMusicFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      StoreMusicFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings in this subcomponent live once per injected fragment.
   */
  @Subcomponent(modules = StoreActivityModule.StoreMusicFragmentModule.class)
  @FragmentScope
  public interface StoreMusicFragmentSubcomponent extends AndroidInjector<StoreMusicFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreMusicFragment> {}
  }
}
