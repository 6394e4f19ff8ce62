/*
 * Gives ColorSelectActivity a dagger.android injector: the module declares its subcomponent and
 * binds the subcomponent builder into the class-keyed factory map, so a lookup for this activity
 * builds a new injector for it.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.util.ColorSelectActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeColorSelectActivity.ColorSelectActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeColorSelectActivity {

    /**
     * The module needs no instance.
     */
    private ActivityBuildersModule_ContributeColorSelectActivity() {
    }

    /**
     * Binds an existing type rather than providing one; the builder qualifies because it
     * implements AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(ColorSelectActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ColorSelectActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface ColorSelectActivitySubcomponent extends AndroidInjector<ColorSelectActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ColorSelectActivity> {
        }
    }
}
