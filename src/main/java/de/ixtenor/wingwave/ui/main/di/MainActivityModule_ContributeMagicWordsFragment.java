/*
 * Lets MagicWordsFragment be injected through dagger-android. Its subcomponent builder is placed
 * in the injector-factory map under the fragment's class. The dispatcher uses that builder to
 * create a fragment-scoped subcomponent configured with
 * MainActivityModule.MagicWordsFragmentModule.
 */
package de.ixtenor.wingwave.ui.main.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.FragmentScope;
import de.ixtenor.wingwave.ui.words.MagicWordsFragment;

@dagger.Module(subcomponents = MainActivityModule_ContributeMagicWordsFragment.MagicWordsFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeMagicWordsFragment {
  private MainActivityModule_ContributeMagicWordsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MagicWordsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MagicWordsFragmentSubcomponent.Builder builder);

  /**
   * Bindings visible here come from the nested module and from the enclosing component, since a
   * subcomponent inherits its parent's bindings.
   */
  @Subcomponent(modules = MainActivityModule.MagicWordsFragmentModule.class)
  @FragmentScope
  public interface MagicWordsFragmentSubcomponent extends AndroidInjector<MagicWordsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MagicWordsFragment> {
    }
  }
}
