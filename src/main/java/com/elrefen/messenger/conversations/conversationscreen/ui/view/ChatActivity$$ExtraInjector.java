/*
 * Copies intent extras from a source object into a ChatActivity's fields, one key at a time,
 * through the given Dart.Finder. A key whose value is null leaves its field as it was, so values
 * already set survive. Each non-null value is cast to the field's type, and a value of another
 * type throws ClassCastException.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import com.f2prateek.dart.Dart;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.xmpp.data.Jid;

public class ChatActivity$$ExtraInjector {

  public static void inject(final Dart.Finder finder, final ChatActivity target, Object source) {
    Object temp = null;
    temp = finder.getExtra(source, "extra_should_start_conversation_with_agent");
    if (temp != null) {
      // A Boolean extra is unboxed here, and a primitive field keeps false when the extra is
      // missing.
      target.shouldStartConversationWithAgent = (boolean) temp;
    }
    temp = finder.getExtra(source, "extra_chat_user_jid");
    if (temp != null) {
      target.userJid = (Jid) temp;
    }
    temp = finder.getExtra(source, "extra_chat_hide_keyboard");
    if (temp != null) {
      target.shouldHideKeyboardIfIsVisible = (boolean) temp;
    }
    temp = finder.getExtra(source, "extra_track_with");
    if (temp != null) {
      target.extraTrackWith = (DataToTrack) temp;
    }
    temp = finder.getExtra(source, "notification_id");
    if (temp != null) {
      int temp1 = (int) temp;
    }
    temp = finder.getExtra(source, "extra_chat_conversation_id");
    if (temp != null) {
      target.conversationId = (ConversationId) temp;
    }
  }
}
