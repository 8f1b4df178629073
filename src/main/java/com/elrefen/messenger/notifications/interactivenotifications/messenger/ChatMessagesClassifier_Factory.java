/*
 * Dagger factory that builds a new ChatMessagesClassifier on each get call. It needs no
 * dependencies, so a single shared INSTANCE is enough.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import dagger.internal.Factory;

public final class ChatMessagesClassifier_Factory implements Factory<ChatMessagesClassifier> {
    public static final ChatMessagesClassifier_Factory INSTANCE = new ChatMessagesClassifier_Factory();

    @Override
    public ChatMessagesClassifier get() {
        return new ChatMessagesClassifier();
    }
}
