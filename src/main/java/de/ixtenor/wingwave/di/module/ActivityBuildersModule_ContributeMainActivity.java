/*
 * Registers MainActivity with dagger.android; its subcomponent also installs MainActivityModule,
 * so those bindings exist only while injecting a MainActivity.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.main.MainActivity;
import de.ixtenor.wingwave.ui.main.di.MainActivityModule;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMainActivity {

    /**
     * No instance needed for abstract bindings.
     */
    private ActivityBuildersModule_ContributeMainActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    /**
     * Bindings from MainActivityModule may use the seeded MainActivity and anything the parent
     * component exposes, and ActivityScope ones live for one injection.
     */
    @ActivityScope
    @Subcomponent(modules = MainActivityModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
