/*
 * Dagger factory that builds a NativeContactRepository, asking the injected provider for its
 * OperationPool on every get() call.
 */
package com.elrefen.messenger.cloudcontacts.storage.android;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeContactRepository_Factory implements Factory<NativeContactRepository> {
    public Provider<OperationPool> operationPoolProvider;

    @Override // Provider
    public NativeContactRepository get() {
        return new NativeContactRepository(this.operationPoolProvider.get());
    }
}
