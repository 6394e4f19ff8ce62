/*
 * Adds an injector factory for StoreCoachingFragment to Dagger's multibound map, keyed by that
 * fragment class, so dagger.android can find it when the fragment is injected. The @Binds method
 * offers the subcomponent's Builder as that factory, and the fragment-scoped subcomponent uses
 * StoreCoachingFragmentModule from StoreActivityModule.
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
import de.ixtenor.wingwave.ui.store.StoreCoachingFragment;

@Module(subcomponents = StoreActivityModule_ContributeStoreCoachingFragment.StoreCoachingFragmentSubcomponent.class)
public abstract class StoreActivityModule_ContributeStoreCoachingFragment {
  /**
   * Holds only declarations for Dagger and is never instantiated.
   */
  private StoreActivityModule_ContributeStoreCoachingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(StoreCoachingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      StoreCoachingFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings in this subcomponent live once per injected fragment.
   */
  @Subcomponent(modules = StoreActivityModule.StoreCoachingFragmentModule.class)
  @FragmentScope
  public interface StoreCoachingFragmentSubcomponent extends AndroidInjector<StoreCoachingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreCoachingFragment> {}
  }
}
