/*
 * Sends outgoing chat messages on the executor, one worker per message. sendMessage wraps the
 * message in an inner MessageSenderWorker and queues it. When the worker completes, it opens the
 * conversation in the data provider if removing it fails, then passes the message to the
 * conversation message sender. The worker is an inner class, so it uses the outer instance's data
 * provider and sender.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.components.messaging.sendmessage.ConversationMessageSender;
import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;

import javax.inject.Inject;

public class MessageSenderInteractor implements MessageSender {

    public final ConversationDataProvider conversationDataProvider;
    public final ConversationMessageSender conversationMessageSender;
    public final Executor executor;

    @Inject
    public MessageSenderInteractor(ConversationMessageSender conversationMessageSender, Executor executor,
                                   ConversationDataProvider conversationDataProvider) {
        this.conversationDataProvider = conversationDataProvider;
        this.conversationMessageSender = conversationMessageSender;
        this.executor = executor;
    }

    @Override
    public void sendMessage(OutgoingMessage outgoingMessage) {
        // A new worker per call, so each queued job keeps its own message.
        executor.execute(new MessageSenderWorker(outgoingMessage));
    }

    private class MessageSenderWorker extends Interactor {

        public final OutgoingMessage outgoingMessage;

        public MessageSenderWorker(OutgoingMessage outgoingMessage) {
            // Run with user-responsive priority
            newBuilder().setPriority(JobConfig.Priority.USER_RESPONSIVE).run();
            this.outgoingMessage = outgoingMessage;
        }

        @Override
        public void onComplete() {
            ConversationId conversationId = outgoingMessage.getConversationId();
            // openConversation runs only when removeConversation returns false, using the id and
            // its Jid form; the send below happens in both cases.
            if (!conversationDataProvider.removeConversation(conversationId)) {
                conversationDataProvider.openConversation(conversationId, conversationId.toJid());
            }

            conversationMessageSender.sendMessage(outgoingMessage);
        }
    }
}
