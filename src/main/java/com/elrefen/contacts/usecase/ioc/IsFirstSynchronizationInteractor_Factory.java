/*
 * Supplies IsFirstSynchronizationInteractor instances for dependency injection, resolving the
 * SyncConfigRepository provider again on each get() call.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.domain.SyncConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFirstSynchronizationInteractor_Factory implements Factory<IsFirstSynchronizationInteractor> {
    public final Provider<SyncConfigRepository> syncConfigRepositoryProvider;

    public IsFirstSynchronizationInteractor_Factory(Provider<SyncConfigRepository> syncConfigRepositoryProvider) {
        this.syncConfigRepositoryProvider = syncConfigRepositoryProvider;
    }

    @Override
    public IsFirstSynchronizationInteractor get() {
        // No instance is cached here, so every call yields a new interactor; whether they share a
        // repository depends on what the provider returns.
        return new IsFirstSynchronizationInteractor(this.syncConfigRepositoryProvider.get());
    }
}
