/*
 * Resends pending messages for every stored conversation as a single job on the job dispatcher
 * with the default config, and returns the dispatcher's promise to the caller.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.components.messaging.resender.ResendMessagesDispatcher;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.interactor.ResendPendingMessages;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class ResendPendingMessagesInteractor implements ResendPendingMessages {

    public final ConversationDataProvider conversationDataProvider;
    public final ResendMessagesDispatcher resendMessagesDispatcher;
    public final JobDispatcher jobDispatcher;

    @Inject
    public ResendPendingMessagesInteractor(
            ConversationDataProvider conversationDataProvider,
            ResendMessagesDispatcher resendMessagesDispatcher,
            JobDispatcher jobDispatcher) {
        this.conversationDataProvider = conversationDataProvider;
        this.resendMessagesDispatcher = resendMessagesDispatcher;
        this.jobDispatcher = jobDispatcher;
    }

    @Override
    public Promise<Void, Throwable, Void> resendPending(int messageRetries) {
        // The conversations are read and walked inside the job, not at the moment resendPending is
        // called.
        return jobDispatcher.dispatch(() -> {
            for (Conversation conversation : conversationDataProvider.getAllConversations()) {
                // Each conversation gets the same retry count: with three conversations and
                // messageRetries 2, the dispatcher receives three calls, each with 2; with no
                // conversations stored, it receives none.
                resendMessagesDispatcher.resendMessages(conversation.getConversationId(), messageRetries);
            }
        }, JobConfig.DEFAULT);
    }
}
