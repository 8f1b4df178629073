/*
 * Turns a request to close a set of conversations into setConversationActive(id, false) calls,
 * choosing the path from the connection state read once per call. The nested Callback is the
 * single completion hook it uses.
 */
package com.elrefen.messenger.conversations.closeconversation;

import com.annimon.stream.Stream;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import java.util.Collection;

import javax.inject.Inject;

/**
 * When connected, closes conversations through ElrefenChat; otherwise it reports completion
 * straight away.
 */
public class ConversationCloser {

    public final ConnectionMonitor connectionMonitor;
    public final ElrefenChat elrefenChat;

    @Inject
    public ConversationCloser(ConnectionMonitor connectionMonitor, ElrefenChat elrefenChat) {
        this.connectionMonitor = connectionMonitor;
        this.elrefenChat = elrefenChat;
    }

    // The callback is only notified when there is no connection
    public void closeConversations(Collection<ConversationId> conversationIds, Callback callback) {
        if (connectionMonitor.isConnected()) {
            // Each id gets its own call with false. An empty collection makes no calls, and in
            // this branch the callback is not invoked either.
            Stream.of(conversationIds)
                  .forEach(conversationId -> elrefenChat.setConversationActive(conversationId, false));
        } else {
            callback.onComplete();
        }
    }

    public interface Callback {

        void onComplete();
    }
}
