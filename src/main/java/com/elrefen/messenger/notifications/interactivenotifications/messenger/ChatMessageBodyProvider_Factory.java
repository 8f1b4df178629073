/*
 * Dagger factory that builds a ChatMessageBodyProvider from the Resources provider and the
 * classifier provider on each get call.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageBodyProvider_Factory implements Factory<ChatMessageBodyProvider> {
    public final Provider<ChatMessagesClassifier> classifierProvider;
    public final Provider<Resources> resourcesProvider;

    public ChatMessageBodyProvider_Factory(Provider<Resources> resourcesProvider, Provider<ChatMessagesClassifier> classifierProvider) {
        this.resourcesProvider = resourcesProvider;
        this.classifierProvider = classifierProvider;
    }

    @Override
    public ChatMessageBodyProvider get() {
        // The classifier Provider itself is passed rather than an instance, so the body provider
        // can ask it for a classifier on each multi-message request.
        return new ChatMessageBodyProvider(this.resourcesProvider.get(), this.classifierProvider);
    }
}
