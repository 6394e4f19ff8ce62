/*
 * Registers StoreActivity with dagger.android; its subcomponent installs StoreActivityModule, so
 * those bindings are only reachable while injecting a StoreActivity.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.store.StoreActivity;
import de.ixtenor.wingwave.ui.store.di.StoreActivityModule;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeStoreActivity.StoreActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeStoreActivity {

    private ActivityBuildersModule_ContributeStoreActivity() {
    }

    /**
     * The builder serves as the factory since AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(StoreActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StoreActivitySubcomponent.Builder builder);

    /**
     * Bindings in StoreActivityModule can use the seeded StoreActivity and parent-component
     * bindings; ActivityScope ones last for one subcomponent, that is one injection.
     */
    @ActivityScope
    @Subcomponent(modules = StoreActivityModule.class)
    public interface StoreActivitySubcomponent extends AndroidInjector<StoreActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StoreActivity> {
        }
    }
}
