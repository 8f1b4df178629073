package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

/** Told when the user ends the support chat from the chat screen's menu. */
public interface FinishSupportChatActionCommandListener {
  void onFinishSupportChat();
}
