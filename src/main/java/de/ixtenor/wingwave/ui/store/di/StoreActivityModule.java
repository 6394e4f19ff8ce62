/*
 * Declares the Dagger module for StoreActivity, built on ActivityBaseModule, with two
 * fragment-scoped contributions for the music and coaching fragments. Each fragment has a nested
 * module based on FragmentBaseModule, which the matching fragment subcomponent uses.
 */
package de.ixtenor.wingwave.ui.store.di;

import dagger.Module;

import de.ixtenor.wingwave.di.module.ActivityBaseModule;
import de.ixtenor.wingwave.di.module.FragmentBaseModule;
import de.ixtenor.wingwave.di.scope.FragmentScope;
import de.ixtenor.wingwave.ui.store.StoreActivity;
import de.ixtenor.wingwave.ui.store.StoreCoachingFragment;
import de.ixtenor.wingwave.ui.store.StoreMusicFragment;

@Module
public abstract class StoreActivityModule extends ActivityBaseModule<StoreActivity> {

    @FragmentScope
    abstract StoreMusicFragment contributeStoreMusicFragment();

    /**
     * Named as the modules of StoreMusicFragmentSubcomponent.
     */
    @Module
    abstract static class StoreMusicFragmentModule extends FragmentBaseModule<StoreMusicFragment> {}

    @FragmentScope
    abstract StoreCoachingFragment contributeStoreCoachingFragment();

    /**
     * Named as the modules of StoreCoachingFragmentSubcomponent.
     */
    @Module
    abstract static class StoreCoachingFragmentModule extends FragmentBaseModule<StoreCoachingFragment> {}

}
