/*
 * Dagger factory that supplies the FragmentManager from
 * ActivityModule.provideSupportFragmentManager, throwing NullPointerException when that method
 * returns null, since the provider is not marked @Nullable.
 */
package com.elrefen.ioc;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSupportFragmentManagerFactory implements Factory<FragmentManager> {
    public final ActivityModule module;

    public ActivityModule_ProvideSupportFragmentManagerFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    @Override
    public FragmentManager get() {
        FragmentManager fragmentManager = module.provideSupportFragmentManager();
        Preconditions.checkNotNull(fragmentManager, "Cannot return null from a non-@Nullable @Provides method");
        return fragmentManager;
    }
}
