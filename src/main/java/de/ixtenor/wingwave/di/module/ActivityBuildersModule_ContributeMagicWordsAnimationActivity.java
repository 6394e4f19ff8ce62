/*
 * Makes MagicWordsAnimationActivity injectable through dagger.android, pairing a per-activity
 * subcomponent with a map entry that returns its builder whenever a factory is requested for that
 * class.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.words.MagicWordsAnimationActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeMagicWordsAnimationActivity.MagicWordsAnimationActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMagicWordsAnimationActivity {

    /**
     * Prevents instances of a module used only for its bindings.
     */
    private ActivityBuildersModule_ContributeMagicWordsAnimationActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MagicWordsAnimationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MagicWordsAnimationActivitySubcomponent.Builder builder);

    /**
     * Each create call on the builder yields a fresh subcomponent, so ActivityScope bindings are
     * not shared between two instances of this activity.
     */
    @Subcomponent
    @ActivityScope
    public interface MagicWordsAnimationActivitySubcomponent extends AndroidInjector<MagicWordsAnimationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MagicWordsAnimationActivity> {
        }
    }
}
