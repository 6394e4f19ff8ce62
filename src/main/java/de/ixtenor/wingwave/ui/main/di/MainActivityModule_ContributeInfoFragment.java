/*
 * Makes InfoFragment injectable by adding its subcomponent builder, as an injector factory, to the
 * fragment-class map. That subcomponent is fragment-scoped and takes its bindings from
 * MainActivityModule.InfoFragmentModule.
 */
package de.ixtenor.wingwave.ui.main.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.FragmentScope;
import de.ixtenor.wingwave.ui.info.InfoFragment;

@dagger.Module(subcomponents = MainActivityModule_ContributeInfoFragment.InfoFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeInfoFragment {
  private MainActivityModule_ContributeInfoFragment() {}

  /**
   * Only the builder is bound here; Dagger generates its implementation from the
   * Subcomponent.Builder declaration below.
   */
  @Binds
  @IntoMap
  @FragmentKey(InfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InfoFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MainActivityModule.InfoFragmentModule.class)
  @FragmentScope
  public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {
    /**
     * An empty body is enough, since AndroidInjector.Builder already takes the fragment instance
     * and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InfoFragment> {
    }
  }
}
