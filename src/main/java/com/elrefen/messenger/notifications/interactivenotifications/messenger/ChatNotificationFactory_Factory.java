/*
 * Dagger factory that builds a ChatNotificationFactory from actions, message body and icon
 * providers taken on each get call, along with the builder provider.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.interactivenotifications.model.NotificationBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNotificationFactory_Factory implements Factory<ChatNotificationFactory> {
    public final Provider<ChatNotificationActionsProvider> actionsProvider;
    public final Provider<NotificationBuilder.Builder> builderProvider;
    public final Provider<ChatIconProvider> iconProvider;
    public final Provider<ChatMessageBodyProvider> messageBodyProvider;

    public ChatNotificationFactory_Factory(Provider<ChatNotificationActionsProvider> actionsProvider, Provider<ChatMessageBodyProvider> messageBodyProvider, Provider<ChatIconProvider> iconProvider, Provider<NotificationBuilder.Builder> builderProvider) {
        this.actionsProvider = actionsProvider;
        this.messageBodyProvider = messageBodyProvider;
        this.iconProvider = iconProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public ChatNotificationFactory get() {
        // The NotificationBuilder.Builder provider is handed over as it is, because
        // ChatNotificationFactory takes a builder from it on each createStep call.
        return new ChatNotificationFactory(this.actionsProvider.get(), this.messageBodyProvider.get(), this.iconProvider.get(), this.builderProvider);
    }
}
