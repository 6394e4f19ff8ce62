/*
 * Connects SettingsActivity to dagger.android by naming its subcomponent in the module and binding
 * the subcomponent builder into the injector factory map keyed by SettingsActivity.class.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.words.SettingsActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSettingsActivity {

    /**
     * The module is used only for its bindings and is never instantiated.
     */
    private ActivityBuildersModule_ContributeSettingsActivity() {
    }

    /**
     * Without this entry no factory exists for SettingsActivity, and a class-keyed lookup for it
     * finds nothing.
     */
    @Binds
    @IntoMap
    @ActivityKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
        }
    }
}
