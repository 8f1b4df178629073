/*
 * Builds the PendingIntents that notification actions fire: a broadcast that mutes a conversation
 * and an activity intent that opens its chat screen. Both use the conversation's hash value as the
 * request code, so a later request for the same conversation matches the earlier PendingIntent of
 * that type.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.ChatActivityIntentBuilder;
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;

import javax.inject.Inject;

public class PendingIntentFactory {

  public final Context context;

  @Inject public PendingIntentFactory(@ForApplication Context context) {
    this.context = context;
  }

  public PendingIntent createMuteIntent(ConversationId conversationId, MuteOrigin origin) {
    Intent intent = MuteBroadcastReceiver.Companion.createIntent(context, conversationId, origin);
    // With FLAG_ONE_SHOT, this mute PendingIntent can be sent only once.
    return PendingIntent.getBroadcast(context, conversationId.getHashValue(), intent,
        PendingIntent.FLAG_ONE_SHOT);
  }

  public PendingIntent createChatIntent(int notificationId, ConversationId conversationId, DataToTrack dataToTrack) {
    Intent intent = new ChatActivityIntentBuilder(context, conversationId)
        .withNotificationId(notificationId)
        .fromNotification().withNewTask().withClearTop().withSingleTop()
        .withTrackingData(dataToTrack).build();

    // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, so the newest
    // notification id and tracking data reach the chat screen.
    return PendingIntent.getActivity(context, conversationId.getHashValue(),
        intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }
}
