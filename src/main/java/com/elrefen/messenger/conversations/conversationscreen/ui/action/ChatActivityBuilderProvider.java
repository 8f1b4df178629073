package com.elrefen.messenger.conversations.conversationscreen.ui.action;

import android.content.Context;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

/**
 * Hands out a new chat screen intent builder for a user, a conversation, or both (see
 * ChatActivityIntentBuilder: a null id or jid throws IllegalArgumentException).
 */
public class ChatActivityBuilderProvider {

  @Inject
  public ChatActivityBuilderProvider() {
  }

  public ChatActivityIntentBuilder createBuilder(Context context, Jid user) {
    return new ChatActivityIntentBuilder(context, user);
  }

  public ChatActivityIntentBuilder createBuilder(Context context, ConversationId conversationId) {
    return new ChatActivityIntentBuilder(context, conversationId);
  }

  public ChatActivityIntentBuilder createBuilder(Context context, ConversationId conversationId,
      Jid user) {
    return new ChatActivityIntentBuilder(context, conversationId, user);
  }
}
