/*
 * Registers ExerciseListFragment for dagger-android injection. The builder of a fragment-scoped
 * subcomponent is bound into a map keyed by the fragment's class. When such a fragment asks for
 * injection, the dispatching injector looks up that key, builds the subcomponent and injects the
 * fragment's members.
 */
package de.ixtenor.wingwave.ui.main.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.FragmentScope;
import de.ixtenor.wingwave.ui.exercise.ExerciseListFragment;

@dagger.Module(subcomponents = MainActivityModule_ContributeExerciseListFragment.ExerciseListFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeExerciseListFragment {
  /**
   * The private constructor keeps the class from being instantiated; Dagger only reads its
   * annotations.
   */
  private MainActivityModule_ContributeExerciseListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ExerciseListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ExerciseListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MainActivityModule.ExerciseListFragmentModule.class)
  @FragmentScope
  public interface ExerciseListFragmentSubcomponent extends AndroidInjector<ExerciseListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExerciseListFragment> {
    }
  }
}
