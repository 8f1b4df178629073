/*
 * Builds the action buttons for chat notifications. Each one joins an icon and a label from the
 * application Context with a pending intent made by PendingIntentFactory. One action opens the
 * chat marked as read and carries tracking data. The other mutes the conversation with a given
 * mute origin.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.content.Context;

import com.elrefen.interactivenotifications.model.NotificationAction;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotification;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;

import javax.inject.Inject;

public class NotificationsActionFactory {
    public final Context context;
    public final PendingIntentFactory pendingIntentFactory;

    @Inject
    public NotificationsActionFactory(@ForApplication Context context, PendingIntentFactory pendingIntentFactory) {
        this.pendingIntentFactory = pendingIntentFactory;
        this.context = context;
    }

    /**
     * The chat intent uses the notification id and the conversation id, and passes dataToTrack
     * with its action set to READ, so the tracked event records a read.
     */
    public NotificationAction createReadAllAction(ChatNotification item, DataToTrack dataToTrack) {
        return new NotificationAction(R.drawable.action_detail_comment, this.context.getString(R.string.chat_notification_read_all_action), this.pendingIntentFactory.createChatIntent(item.getNotificationId().intValue(), item.getConversationId(), dataToTrack.withAction(DataToTrack.Action.READ)));
    }

    /**
     * The mute intent depends only on the conversation and the origin. The notification id plays
     * no part in it, unlike the read action.
     */
    public NotificationAction createMuteAction(ChatNotification item, MuteOrigin muteOrigin) {
        return new NotificationAction(R.drawable.icn_unmute_white_20, this.context.getString(R.string.notification_mute_action), this.pendingIntentFactory.createMuteIntent(item.getConversationId(), muteOrigin));
    }
}
