/*
 * Dagger module for MainActivity that declares fragment-scoped entries for four fragments and one
 * empty nested module for each of them. Each generated contribute module lists the matching nested
 * module as the module of its fragment subcomponent, so any binding added to a nested module
 * becomes visible only inside that fragment's injection.
 */
package de.ixtenor.wingwave.ui.main.di;

import de.ixtenor.wingwave.di.module.ActivityBaseModule;
import de.ixtenor.wingwave.di.module.FragmentBaseModule;
import de.ixtenor.wingwave.di.scope.FragmentScope;
import de.ixtenor.wingwave.ui.exercise.ExerciseListFragment;
import de.ixtenor.wingwave.ui.info.InfoFragment;
import de.ixtenor.wingwave.ui.main.MainActivity;
import de.ixtenor.wingwave.ui.music.MyMusicFragment;
import de.ixtenor.wingwave.ui.words.MagicWordsFragment;

@dagger.Module
public abstract class MainActivityModule extends ActivityBaseModule<MainActivity> {

    // MainActivity Fragments
    @FragmentScope
    abstract ExerciseListFragment contributeExerciseListFragment();

    /**
     * Marked with the same FragmentScope as the generated InfoFragment subcomponent.
     */
    @FragmentScope
    abstract InfoFragment contributeInfoFragment();

    @FragmentScope
    abstract MagicWordsFragment contributeMagicWordsFragment();

    @FragmentScope
    abstract MyMusicFragment contributeMyMusicFragment();

    // Fragment Modules
    @dagger.Module
    abstract static class ExerciseListFragmentModule extends FragmentBaseModule<ExerciseListFragment> {}

    /**
     * Named by MainActivityModule_ContributeInfoFragment as the module of InfoFragment's
     * subcomponent; it inherits everything from FragmentBaseModule.
     */
    @dagger.Module
    abstract static class InfoFragmentModule extends FragmentBaseModule<InfoFragment> {}

    @dagger.Module
    abstract static class MagicWordsFragmentModule extends FragmentBaseModule<MagicWordsFragment> {}

    @dagger.Module
    abstract static class MyMusicFragmentModule extends FragmentBaseModule<MyMusicFragment> {}
}
