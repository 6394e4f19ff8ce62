package de.ixtenor.wingwave.ui.main.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.FragmentScope;
import de.ixtenor.wingwave.ui.music.MyMusicFragment;

/**
 * Binds the MyMusicFragment subcomponent builder into the map of injector factories keyed by
 * fragment class. During dispatch, that entry creates a fragment-scoped subcomponent, built from
 * MainActivityModule.MyMusicFragmentModule, which then injects the fragment.
 */
@dagger.Module(subcomponents = MainActivityModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeMyMusicFragment {
  private MainActivityModule_ContributeMyMusicFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MyMusicFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyMusicFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MainActivityModule.MyMusicFragmentModule.class)
  @FragmentScope
  public interface MyMusicFragmentSubcomponent extends AndroidInjector<MyMusicFragment> {
    /**
     * The builder receives the fragment instance through seedInstance before build, as inherited
     * from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyMusicFragment> {
    }
  }
}
