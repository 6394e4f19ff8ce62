/*
 * Fills the activity injector field of a WingwaveApplication for Dagger's MembersInjector
 * contract: the provider is stored once, and each injectMembers call takes a value from it and
 * passes it to the static setter, which writes the field.
 */
package de.ixtenor.wingwave;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WingwaveApplication_MembersInjector implements MembersInjector<WingwaveApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  public WingwaveApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
  }

  public static MembersInjector<WingwaveApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    return new WingwaveApplication_MembersInjector(dispatchingActivityInjectorProvider);
  }

  @Override
  public void injectMembers(WingwaveApplication instance) {
    // The provider is asked at injection time, not at construction.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument is stored as is.
   */
  public static void injectDispatchingActivityInjector(WingwaveApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }
}
