/*
 * Lets dagger.android inject PrivacyActivity: a subcomponent is declared on the module and its
 * builder is mapped, as an injector factory, to PrivacyActivity.class.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.privacy.PrivacyActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributePrivacyActivity.PrivacyActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributePrivacyActivity {

    private ActivityBuildersModule_ContributePrivacyActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PrivacyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrivacyActivitySubcomponent.Builder builder);

    /**
     * One subcomponent is built per injected PrivacyActivity, so ActivityScope bindings are shared
     * only within that injection.
     */
    @Subcomponent
    @ActivityScope
    public interface PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity> {
        /**
         * Inherited create seeds the activity instance first, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyActivity> {
        }
    }
}
