/*
 * Dagger factory that builds an ActiveNotificationsRepository from a storage provider and a
 * JobDispatcher provider on each get call.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveNotificationsRepository_Factory implements Factory<ActiveNotificationsRepository> {
    public final Provider<JobDispatcher> jobDispatcherProvider;
    public final Provider<ActiveNotificationsStorage> storageProvider;

    public ActiveNotificationsRepository_Factory(Provider<ActiveNotificationsStorage> storageProvider, Provider<JobDispatcher> jobDispatcherProvider) {
        this.storageProvider = storageProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    @Override
    public ActiveNotificationsRepository get() {
        // Storage is the first constructor argument and the dispatcher the second, matching the
        // repository's constructor.
        return new ActiveNotificationsRepository(this.storageProvider.get(), this.jobDispatcherProvider.get());
    }
}
