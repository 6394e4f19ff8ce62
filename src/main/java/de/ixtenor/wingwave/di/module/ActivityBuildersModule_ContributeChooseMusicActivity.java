/*
 * Registers ChooseMusicActivity with dagger.android by naming its subcomponent in the module and
 * mapping that subcomponent's builder, as an AndroidInjector.Factory, to the ChooseMusicActivity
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
import de.ixtenor.wingwave.ui.talk.ChooseMusicActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeChooseMusicActivity.ChooseMusicActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeChooseMusicActivity {

    private ActivityBuildersModule_ContributeChooseMusicActivity() {
    }

    /**
     * The key must stay unique in the factory map; Dagger rejects duplicate map keys at build
     * time.
     */
    @Binds
    @IntoMap
    @ActivityKey(ChooseMusicActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChooseMusicActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface ChooseMusicActivitySubcomponent extends AndroidInjector<ChooseMusicActivity> {
        /**
         * Inherits seedInstance and build, so the activity passed in is itself available to the
         * subcomponent's bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChooseMusicActivity> {
        }
    }
}
