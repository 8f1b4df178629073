/*
 * Supplies InMemoryPimSyncInfoConfigStorage to dependency injection, building a new one on each
 * get() from the DeferredFactory the provider returns at that moment.
 */
package com.elrefen.messenger.pim.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryPimSyncInfoConfigStorage_Factory implements
        Factory<InMemoryPimSyncInfoConfigStorage> {

    /**
     * Final and set once in the constructor, so the same provider serves every get() call.
     */
    public final Provider<DeferredFactory> deferredFactoryProvider;

    public InMemoryPimSyncInfoConfigStorage_Factory(
            Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public InMemoryPimSyncInfoConfigStorage get() {
        return new InMemoryPimSyncInfoConfigStorage(deferredFactoryProvider.get());
    }
}
