/*
 * Lets dagger.android inject AccountActivity: the module declares a per-activity subcomponent and
 * binds that subcomponent's builder into the map of injector factories under the AccountActivity
 * class key.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.account.AccountActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeAccountActivity.AccountActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAccountActivity {

    private ActivityBuildersModule_ContributeAccountActivity() {
    }

    /**
     * Works without a body because AndroidInjector.Builder implements AndroidInjector.Factory, so
     * Dagger hands out the builder itself as the factory; a second binding under the same key
     * makes the Dagger build fail.
     */
    @Binds
    @IntoMap
    @ActivityKey(AccountActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountActivity> {
        }
    }
}
