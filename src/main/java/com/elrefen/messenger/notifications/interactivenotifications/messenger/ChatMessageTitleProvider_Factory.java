/*
 * Dagger factory that builds a ChatMessageTitleProvider from the Resources given by its provider
 * on each get call.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageTitleProvider_Factory implements Factory<ChatMessageTitleProvider> {
    public final Provider<Resources> resourcesProvider;

    public ChatMessageTitleProvider_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ChatMessageTitleProvider get() {
        return new ChatMessageTitleProvider(this.resourcesProvider.get());
    }
}
