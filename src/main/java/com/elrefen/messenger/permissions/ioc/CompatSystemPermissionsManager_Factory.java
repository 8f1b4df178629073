/*
 * Dagger factory building a CompatSystemPermissionsManager from a Context; contextProvider must be
 * set before get() is called.
 */
package com.elrefen.messenger.permissions.ioc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompatSystemPermissionsManager_Factory implements Factory<CompatSystemPermissionsManager> {
    public Provider<Context> contextProvider;

    @Override
    public CompatSystemPermissionsManager get() {
        return new CompatSystemPermissionsManager(this.contextProvider.get());
    }
}
