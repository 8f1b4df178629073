package com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions;

/**
 * What the chat screen tells the open conversation about its own lifecycle and the user's typing.
 */
public interface ConversationEvents {
  void onResume();

  void onPause();

  void onShow();

  void onHide();

  void onTyping();
}
