package com.elrefen.chat.components.messaging;

import com.elrefen.chat.components.TChatComponent;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.concurrent.BusQueue;

/**
 * Group chat (MUC) part of the chat core. It holds the chat API while the core runs; group
 * actions themselves go through the group creator and ElrefenChat.
 */
public class MucInteractionComponent extends TChatComponent {

  public ChatApi chatApi;

  public MucInteractionComponent(BusQueue bus) {
    super(bus);
  }

  @Override public void onChatApiReady(ChatApi chatApi) {
    this.chatApi = chatApi;
  }

  @Override public void onDetach() {
    chatApi = null;
  }
}
