/*
 * Lets dagger.android inject MyMagicWordsActivity by declaring its subcomponent and binding the
 * subcomponent builder, typed as an AndroidInjector.Factory, under the MyMagicWordsActivity class
 * key in the factory map.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.words.MyMagicWordsActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeMyMagicWordsActivity.MyMagicWordsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMyMagicWordsActivity {

    /**
     * Never instantiated.
     */
    private ActivityBuildersModule_ContributeMyMagicWordsActivity() {
    }

    /**
     * A lookup under this key returns the builder; its create method seeds the activity and builds
     * the subcomponent whose inject fills the activity's members.
     */
    @Binds
    @IntoMap
    @ActivityKey(MyMagicWordsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMagicWordsActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface MyMagicWordsActivitySubcomponent extends AndroidInjector<MyMagicWordsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyMagicWordsActivity> {
        }
    }
}
