/*
 * Dagger factory that creates a new ConversationCloser on each get call from the connection
 * monitor and ElrefenChat providers. These must be assigned before get, because no constructor
 * sets them.
 */
package com.elrefen.messenger.conversations.closeconversation;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationCloser_Factory implements Factory<ConversationCloser> {
    public Provider<ConnectionMonitor> connectionMonitorProvider;
    public Provider<ElrefenChat> elrefenChatProvider;

    @Override
    public ConversationCloser get() {
        return new ConversationCloser(connectionMonitorProvider.get(), elrefenChatProvider.get());
    }
}
