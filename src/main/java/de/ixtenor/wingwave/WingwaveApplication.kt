/*
 * Application entry point: on create it builds the Dagger application component and injects
 * itself. This sets dispatchingActivityInjector before any activity asks activityInjector for it.
 */
package de.ixtenor.wingwave

import android.app.Activity
import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import de.ixtenor.wingwave.di.component.DaggerApplicationComponent
import javax.inject.Inject

class WingwaveApplication : Application(), HasActivityInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        DaggerApplicationComponent.builder().application(this).build()
                .inject(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingActivityInjector
}
