/*
 * Dagger factory that builds an OperationPool from the Android Context supplied by the injected
 * provider, which is queried on each get() call.
 */
package com.elrefen.messenger.cloudcontacts.storage.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationPool_Factory implements Factory<OperationPool> {
    public Provider<Context> contextProvider;

    @Override // Provider
    public OperationPool get() {
        return new OperationPool(this.contextProvider.get());
    }
}
