/*
 * Makes CategorySelectionActivity injectable: a lookup under its class key returns the
 * subcomponent builder, which makes one subcomponent per injection and fills the activity's
 * injected members.
 */
package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import de.ixtenor.wingwave.di.scope.ActivityScope;
import de.ixtenor.wingwave.ui.words.CategorySelectionActivity;

/**
 * This is a dagger.android module.
 * <p>
 * The binding method is needed for the Dagger Component creation.
 */
@dagger.Module(subcomponents = ActivityBuildersModule_ContributeCategorySelectionActivity.CategorySelectionActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeCategorySelectionActivity {

    /**
     * Blocks instantiation of this binding-only module.
     */
    private ActivityBuildersModule_ContributeCategorySelectionActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CategorySelectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CategorySelectionActivitySubcomponent.Builder builder);

    /**
     * ActivityScope ties scoped bindings to one subcomponent instance, so they are shared within a
     * single injection of one activity and not across activities.
     */
    @Subcomponent
    @ActivityScope
    public interface CategorySelectionActivitySubcomponent extends AndroidInjector<CategorySelectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CategorySelectionActivity> {
        }
    }
}
