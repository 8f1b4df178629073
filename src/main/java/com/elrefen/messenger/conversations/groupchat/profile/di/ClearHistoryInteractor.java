/*
 * Clears the stored message history of one conversation: onComplete looks up the conversation
 * named by the conversationId field and, when a representation exists, asks it to delete its
 * history.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.ClearHistory;

import javax.inject.Inject;

public class ClearHistoryInteractor extends Interactor implements ClearHistory {

    public final ConversationDataProvider conversationDataProvider;
    public ConversationId conversationId;

    @Inject
    public ClearHistoryInteractor(ConversationDataProvider conversationDataProvider, Executor executor) {
        this.conversationDataProvider = conversationDataProvider;
    }

    @Override
    public void onComplete() {
        // If no representation is found, nothing is deleted; otherwise the next line repeats the
        // lookup and deletes that result's history.
        if (conversationDataProvider.findConversationRepresentation(conversationId).isPresent()) {
            conversationDataProvider.findConversationRepresentation(conversationId).get().deleteHistory();
        }
    }
}
