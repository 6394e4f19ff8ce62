package de.ixtenor.wingwave.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;

import de.ixtenor.wingwave.di.scope.FragmentScope;

/**
 * Base of the fragment modules: binds the seeded fragment as its plain Fragment type.
 */
public abstract class FragmentBaseModule<T extends Fragment> {

    @Binds
    @FragmentScope
    abstract Fragment bindFragment(T fragment);
}
