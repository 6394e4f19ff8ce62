/*
 * Wires AddWordCategoryActivity into dagger.android injection by listing a subcomponent on the
 * module and binding its builder as the factory for that activity class in the injector map.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.words.AddWordCategoryActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeAddWordCategoryActivity.AddWordCategoryActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAddWordCategoryActivity {

    /**
     * Private so the module is never instantiated; Dagger only reads its abstract bindings.
     */
    private ActivityBuildersModule_ContributeAddWordCategoryActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AddWordCategoryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddWordCategoryActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface AddWordCategoryActivitySubcomponent extends AndroidInjector<AddWordCategoryActivity> {
        /**
         * Empty on purpose: the inherited create method seeds the activity instance, then builds
         * the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddWordCategoryActivity> {
        }
    }
}
