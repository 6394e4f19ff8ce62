/*
 * Registers PremiumWordsActivity with dagger.android by declaring its activity-scoped subcomponent
 * and binding that subcomponent's builder into the class-keyed map of injector factories.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.words.PremiumWordsActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributePremiumWordsActivity.PremiumWordsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributePremiumWordsActivity {

    /**
     * Abstract bindings only; never instantiated.
     */
    private ActivityBuildersModule_ContributePremiumWordsActivity() {
    }

    /**
     * Binds rather than provides: Dagger reuses the builder as the factory because
     * AndroidInjector.Builder implements AndroidInjector.Factory; a duplicate PremiumWordsActivity
     * key anywhere in the map fails the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(PremiumWordsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PremiumWordsActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface PremiumWordsActivitySubcomponent extends AndroidInjector<PremiumWordsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PremiumWordsActivity> {
        }
    }
}
