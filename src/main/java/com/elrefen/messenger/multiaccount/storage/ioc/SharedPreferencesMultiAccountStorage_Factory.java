/*
 * Dagger factory that holds three providers and builds a new storage object on each get(). It
 * passes the preferences, deferred factory and job dispatcher values in the order the constructor
 * expects. The factory itself does not cache, so any single-instance scoping has to come from
 * whatever calls it.
 */
package com.elrefen.messenger.multiaccount.storage.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesMultiAccountStorage_Factory
        implements Factory<SharedPreferencesMultiAccountStorage> {
    public final Provider<SharedPreferencesKeyValueStorage> preferencesProvider;

    public final Provider<DeferredFactory> deferredFactoryProvider;

    public final Provider<JobDispatcher> jobDispatcherProvider;

    public SharedPreferencesMultiAccountStorage_Factory(
            Provider<SharedPreferencesKeyValueStorage> preferencesProvider,
            Provider<DeferredFactory> deferredFactoryProvider,
            Provider<JobDispatcher> jobDispatcherProvider) {
        this.preferencesProvider = preferencesProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    @Override
    public SharedPreferencesMultiAccountStorage get() {
        // Each provider is queried anew on every call, so each built object receives whatever
        // values the providers return at that moment.
        return new SharedPreferencesMultiAccountStorage(
                preferencesProvider.get(), deferredFactoryProvider.get(), jobDispatcherProvider.get());
    }
}
