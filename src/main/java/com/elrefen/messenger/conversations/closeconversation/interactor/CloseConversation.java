/*
 * Contract for closing a collection of conversations, with a Callback whose onComplete reports
 * that the operation has ended.
 */
package com.elrefen.messenger.conversations.closeconversation.interactor;

import com.elrefen.chat.conversation.ConversationId;

import java.util.Collection;

public interface CloseConversation {

    void closeConversations(Collection<ConversationId> conversationIds, Callback callback);

    interface Callback {
        void onComplete();
    }
}
