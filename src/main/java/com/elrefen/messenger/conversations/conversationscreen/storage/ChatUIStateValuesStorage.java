package com.elrefen.messenger.conversations.conversationscreen.storage;

import android.content.SharedPreferences;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionsBarCallback;
import javax.inject.Inject;

/**
 * What the chat screen keeps per conversation between openings (the unsent text), in the given
 * SharedPreferences under a key made from the conversation id.
 */
public class ChatUIStateValuesStorage {
  private static final String DRAFT_PREFIX = "chat_draft_";
  public final SharedPreferences sharedPreferences;

  @Inject
  public ChatUIStateValuesStorage(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public void saveDraft(ConversationId conversationId, String draft) {
    sharedPreferences.edit().putString(DRAFT_PREFIX + conversationId.getValue(), draft).apply();
  }

  /**
   * The conversation's chat-bar state values, as the callback its actions bar is built with. No
   * stored value changes when an action (camera, gallery) is tapped.
   */
  public ActionsBarCallback getStateValues(ConversationId conversationId) {
    return () -> {
    };
  }
}
