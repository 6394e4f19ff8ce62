/*
 * Registers WordSelectionActivity for dagger.android injection by declaring an activity-scoped
 * subcomponent and entering its builder in the injector factory map under
 * WordSelectionActivity.class.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.words.WordSelectionActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeWordSelectionActivity.WordSelectionActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeWordSelectionActivity {

    /**
     * Private, so the binding-only module is never instantiated.
     */
    private ActivityBuildersModule_ContributeWordSelectionActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WordSelectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WordSelectionActivitySubcomponent.Builder builder);

    /**
     * Installs no modules of its own; it injects from parent-component bindings and the seeded
     * WordSelectionActivity, with ActivityScope bindings lasting one injection.
     */
    @Subcomponent
    @ActivityScope
    public interface WordSelectionActivitySubcomponent extends AndroidInjector<WordSelectionActivity> {
        /**
         * Empty; inherits create.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WordSelectionActivity> {
        }
    }
}
