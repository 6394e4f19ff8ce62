/*
 * Registers MagicTalkPlayerActivity for dagger.android injection; the module's subcomponent list
 * makes the including component aware of the subcomponent, and the map binding exposes its builder
 * as the factory for that activity class.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.talk.MagicTalkPlayerActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeMagicTalkPlayerActivity.MagicTalkPlayerActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMagicTalkPlayerActivity {

    private ActivityBuildersModule_ContributeMagicTalkPlayerActivity() {
    }

    /**
     * Changing the key class changes which activity this injector serves; keys must not repeat
     * across modules feeding the same map.
     */
    @Binds
    @IntoMap
    @ActivityKey(MagicTalkPlayerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MagicTalkPlayerActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface MagicTalkPlayerActivitySubcomponent extends AndroidInjector<MagicTalkPlayerActivity> {
        /**
         * Builder body stays empty; AndroidInjector.Builder supplies create.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MagicTalkPlayerActivity> {
        }
    }
}
