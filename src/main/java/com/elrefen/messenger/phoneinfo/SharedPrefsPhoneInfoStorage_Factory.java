/*
 * Unlike the other factories here, takes its three providers through the constructor and keeps
 * them in final fields, so they are set once and cannot be reassigned later. Each get() asks all
 * three providers again and builds a new SharedPrefsPhoneInfoStorage, passing them in the storage
 * constructor's order: key-value storage, job dispatcher, deferred factory.
 */
package com.elrefen.messenger.phoneinfo;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsPhoneInfoStorage_Factory implements Factory<SharedPrefsPhoneInfoStorage> {

    public final Provider<KeyValueStorage> keyValueStorageProvider;

    public final Provider<JobDispatcher> jobDispatcherProvider;

    public final Provider<DeferredFactory> deferredFactoryProvider;

    public SharedPrefsPhoneInfoStorage_Factory(
            Provider<KeyValueStorage> keyValueStorageProvider,
            Provider<JobDispatcher> jobDispatcherProvider,
            Provider<DeferredFactory> deferredFactoryProvider) {
        this.keyValueStorageProvider = keyValueStorageProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public SharedPrefsPhoneInfoStorage get() {
        return new SharedPrefsPhoneInfoStorage(keyValueStorageProvider.get(), jobDispatcherProvider.get(), deferredFactoryProvider.get());
    }
}
