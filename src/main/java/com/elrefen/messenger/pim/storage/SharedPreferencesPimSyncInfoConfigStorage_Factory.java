/*
 * Constructs a new SharedPreferencesPimSyncInfoConfigStorage on each get(), drawing a fresh value
 * from each of three providers that the constructor sets once.
 */
package com.elrefen.messenger.pim.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesPimSyncInfoConfigStorage_Factory implements
        Factory<SharedPreferencesPimSyncInfoConfigStorage> {

    public final Provider<DeferredFactory> deferredFactoryProvider;
    public final Provider<JobDispatcher> jobDispatcherProvider;
    /**
     * Supplies the storage argument that receives every write and the clear; the built class's
     * constructor expects the AccountDependant-qualified instance.
     */
    public final Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider;

    public SharedPreferencesPimSyncInfoConfigStorage_Factory(
            Provider<DeferredFactory> deferredFactoryProvider,
            Provider<JobDispatcher> jobDispatcherProvider,
            Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.keyValueStorageProvider = keyValueStorageProvider;
    }

    @Override
    public SharedPreferencesPimSyncInfoConfigStorage get() {
        // Arguments follow the constructor's order: deferred factory, then job dispatcher, then
        // storage.
        return new SharedPreferencesPimSyncInfoConfigStorage(
                deferredFactoryProvider.get(),
                jobDispatcherProvider.get(),
                keyValueStorageProvider.get());
    }
}
