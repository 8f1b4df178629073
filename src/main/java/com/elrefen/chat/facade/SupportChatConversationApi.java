package com.elrefen.chat.facade;

import com.elrefen.chat.helper.ChatApi;

/** Starts the support chat conversation. */
public interface SupportChatConversationApi {

  void startSupportChat(ChatApi.SupportChatData data);
}
