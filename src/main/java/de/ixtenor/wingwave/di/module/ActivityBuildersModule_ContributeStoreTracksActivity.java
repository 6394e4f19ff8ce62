/*
 * Makes StoreTracksActivity injectable: the module declares its subcomponent, and a map binding
 * offers the subcomponent builder as the injector factory for StoreTracksActivity.class.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.store.StoreTracksActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeStoreTracksActivity.StoreTracksActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeStoreTracksActivity {

    private ActivityBuildersModule_ContributeStoreTracksActivity() {
    }

    /**
     * Keys in this map must be unique across every included module; a repeated StoreTracksActivity
     * key stops the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(StoreTracksActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StoreTracksActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface StoreTracksActivitySubcomponent extends AndroidInjector<StoreTracksActivity> {
        /**
         * create(activity) on this builder seeds the instance, then builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StoreTracksActivity> {
        }
    }
}
