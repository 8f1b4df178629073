/*
 * Describes a chat push notification. Its large icon is an avatar rendered from the inherited
 * image and title, its category is CHAT, and tapping it opens ChatActivity for the conversation
 * named by the notification id. The three public collaborator fields are not set here and must be
 * assigned before getLargeIcon or getContentIntent run, or those calls throw NullPointerException.
 */
package com.elrefen.messenger.notifications.push.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.elrefen.core.push.PushNotification;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.notifications.NotificationManager;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModel;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

public class ChatMessagePushNotification extends PushNotification {

    public AvatarViewModelBuilderFactory avatarViewModelBuilderFactory;
    public Context context;
    public AvatarRenderer avatarRenderer;

    protected ChatMessagePushNotification() {
        super(null);
    }

    @Override
    public Bitmap getLargeIcon() {
        AvatarViewModel model =
                avatarViewModelBuilderFactory.createForUrl(image, title).build();
        return avatarRenderer.createNotificationBitmap(model);
    }

    @Override
    public NotificationManager.Category getCategory() {
        return NotificationManager.Category.CHAT;
    }

    @Override
    public PendingIntent getContentIntent() {
        Intent chatIntent = new Intent(context, ChatActivity.class);
        // A time-based data URI makes each Intent differ under filter matching. So, despite
        // request code 0, every call yields its own PendingIntent rather than one shared with
        // earlier notifications.
        chatIntent.setData(
                Uri.parse("custom://" + System.currentTimeMillis()));
        chatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        chatIntent.putExtra("extra_chat_conversation_id", getId());
        return PendingIntent.getActivity(context, 0, chatIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public long getTimeToLive() {
        return getId().hashCode();
    }
}
