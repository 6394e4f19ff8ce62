/*
 * Wires MyMagicWordsCategoryActivity into dagger.android: the module's subcomponents attribute
 * lets the including component create this subcomponent, and the map binding publishes its builder
 * for that activity class.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.words.MyMagicWordsCategoryActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity.MyMagicWordsCategoryActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity {

    private ActivityBuildersModule_ContributeMyMagicWordsCategoryActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MyMagicWordsCategoryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMagicWordsCategoryActivitySubcomponent.Builder builder);

    /**
     * No extra modules are installed, so the subcomponent injects only from parent-component
     * bindings and the seeded activity.
     */
    @Subcomponent
    @ActivityScope
    public interface MyMagicWordsCategoryActivitySubcomponent extends AndroidInjector<MyMagicWordsCategoryActivity> {
        /**
         * Keeps the inherited create, seedInstance and build contract unchanged.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyMagicWordsCategoryActivity> {
        }
    }
}
