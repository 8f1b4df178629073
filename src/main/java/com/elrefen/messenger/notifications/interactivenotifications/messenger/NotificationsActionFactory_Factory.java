/*
 * Dagger factory that builds a NotificationsActionFactory from the application Context and a
 * PendingIntentFactory taken from their providers on each get call.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsActionFactory_Factory implements Factory<NotificationsActionFactory> {
    public final Provider<Context> contextProvider;
    public final Provider<PendingIntentFactory> pendingIntentFactoryProvider;

    public NotificationsActionFactory_Factory(Provider<Context> contextProvider, Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
        this.contextProvider = contextProvider;
        this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    }

    @Override
    public NotificationsActionFactory get() {
        return new NotificationsActionFactory(this.contextProvider.get(), this.pendingIntentFactoryProvider.get());
    }
}
