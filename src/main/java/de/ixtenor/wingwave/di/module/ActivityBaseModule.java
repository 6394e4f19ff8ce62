package de.ixtenor.wingwave.di.module;

import android.app.Activity;

import dagger.Binds;

import de.ixtenor.wingwave.di.scope.ActivityScope;

/**
 * Base of the activity modules: binds the seeded activity as its plain Activity type.
 */
public abstract class ActivityBaseModule<T extends Activity> {

    @Binds
    @ActivityScope
    abstract Activity bindActivity(T activity);
}
