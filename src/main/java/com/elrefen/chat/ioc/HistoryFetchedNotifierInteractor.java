package com.elrefen.chat.ioc;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.interactor.HistoryFetchedNotifier;
import com.elrefen.chat.notifications.ChatMessageNotificationSender;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;

import javax.inject.Inject;

/**
 * Hands a fetched-history signal to the executor, then passes it on to the notification sender.
 */
public class HistoryFetchedNotifierInteractor extends Interactor implements HistoryFetchedNotifier {

    public final ChatMessageNotificationSender messageNotificationSender;
    public final Executor executor;
    public ConversationId conversationId;

    @Inject
    public HistoryFetchedNotifierInteractor(ChatMessageNotificationSender messageNotificationSender, Executor executor) {
        this.messageNotificationSender = messageNotificationSender;
        this.executor = executor;
    }

    @Override
    public void notifyHistoryFetched(ConversationId conversationId) {
        // Kept in a field for onComplete. Each call runs its own instance, so a later call does
        // not change the id an earlier task sends.
        HistoryFetchedNotifierInteractor job = new HistoryFetchedNotifierInteractor(messageNotificationSender, executor);
        job.conversationId = conversationId;
        executor.execute(job);
    }

    @Override
    public void onComplete() {
        messageNotificationSender.sendNotifications(conversationId);
    }
}
