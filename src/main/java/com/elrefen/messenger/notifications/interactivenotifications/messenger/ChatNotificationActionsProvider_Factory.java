/*
 * Dagger factory that builds a ChatNotificationActionsProvider from a NotificationsActionFactory
 * and a PendingIntentFactory taken from their providers on each get call.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNotificationActionsProvider_Factory implements Factory<ChatNotificationActionsProvider> {
    public final Provider<NotificationsActionFactory> notificationsActionFactoryProvider;
    public final Provider<PendingIntentFactory> pendingIntentFactoryProvider;

    public ChatNotificationActionsProvider_Factory(Provider<NotificationsActionFactory> notificationsActionFactoryProvider, Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
        this.notificationsActionFactoryProvider = notificationsActionFactoryProvider;
        this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    }

    @Override
    public ChatNotificationActionsProvider get() {
        // The action factory is passed first and the pending intent factory second, as the
        // provider's constructor expects.
        return new ChatNotificationActionsProvider(this.notificationsActionFactoryProvider.get(), this.pendingIntentFactoryProvider.get());
    }
}
