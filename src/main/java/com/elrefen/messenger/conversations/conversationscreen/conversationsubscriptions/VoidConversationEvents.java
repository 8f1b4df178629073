package com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions;

/**
 * Events of a conversation that reacts to none of them; subclasses override what they need.
 */
public class VoidConversationEvents implements ConversationEvents {
  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onShow() {
  }

  @Override
  public void onHide() {
  }

  @Override
  public void onTyping() {
  }
}
