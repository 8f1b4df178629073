/*
 * Turns incoming chat messages into notification events. The constructor subscribes the instance
 * to the BusQueue, and each MessageReceived event is routed to sendNotifications. That method
 * looks up the conversation and drops it when it has no recent messages or when
 * NotificationVisibilityPolicy rejects it. If a last visible message exists, it posts a
 * ChatMessageNotification back onto the same bus. sendNotifications can also be called directly
 * through the ChatMessageNotificationSender interface.
 */
package com.elrefen.chat.notifications;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.commons.concurrent.BusQueue;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class ChatMessageNotificationSenderInteractor implements ChatMessageNotificationSender {

    public final BusQueue busQueue;
    public final ConversationDataProvider conversationDataProvider;
    public final ChatMessageHelper chatMessageHelper;
    public final NotificationVisibilityPolicy visibilityPolicy;

    @Inject
    public ChatMessageNotificationSenderInteractor(BusQueue busQueue,
                                                   ConversationDataProvider conversationDataProvider,
                                                   ChatMessageHelper chatMessageHelper,
                                                   NotificationVisibilityPolicy visibilityPolicy) {
        this.busQueue = busQueue;
        this.conversationDataProvider = conversationDataProvider;
        this.chatMessageHelper = chatMessageHelper;
        this.visibilityPolicy = visibilityPolicy;
        // Registration comes last, so the handler can only run after every field is assigned.
        // Moving it earlier could let an event reach onMessageReceived while collaborators are
        // still null.
        this.busQueue.register(this);
    }

    /** Each message received into a conversation brings its notification up to date. */
    @Subscribe
    public void onMessageReceived(ChatEvent.MessageReceived event) {
        sendNotifications(event.conversationId);
    }

    @Override
    public void sendNotifications(ConversationId conversationId) {
        // The call ends with nothing posted if the conversation is not found, its recent-message
        // list is empty, the policy rejects it, or it has no last visible message.
        conversationDataProvider.findConversation(conversationId)
                .filterNot(conversation -> conversation.getRecentMessages().isEmpty())
                .filter(visibilityPolicy::isNotificationVisible)
                .ifPresent(conversation -> {
                    // The notification text and author come from the last visible message, while
                    // the count and list come from the recent messages, so the two can describe
                    // different sets.
                    conversation.getLastVisibleMessage().ifPresent(chatMessage -> {
                        List messageInfos = conversation.getRecentMessages();
                        // The count is the number of recent messages, not all messages: with three
                        // recent messages, the event carries 3 together with that same list.
                        int messageCount = messageInfos.size();
                        ChatEvent.ChatMessageNotification notificationEvent =
                                new ChatEvent.ChatMessageNotification(
                                        conversation.getConversationId(),
                                        chatMessage.getAuthor(),
                                        conversation.getJid(),
                                        conversationDataProvider.findConversation(conversation.getConversationId())
                                                .map(Conversation::getTitle)
                                                .orElse(""),
                                        chatMessage.getBody(),
                                        messageCount,
                                        chatMessageHelper.isPhotoMoment(chatMessage),
                                        chatMessageHelper.isUserGeneratedAudio(chatMessage),
                                        conversation.isNew(),
                                        messageInfos);
                        busQueue.post(notificationEvent);
                    });
                });
    }
}
