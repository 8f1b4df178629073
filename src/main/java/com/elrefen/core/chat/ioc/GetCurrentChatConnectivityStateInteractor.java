/*
 * Answers whether the chat is connected by asking ChatStateProvider on every call. Nothing is
 * cached here, so each answer is the provider's state at that moment.
 */
package com.elrefen.core.chat.ioc;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.core.chat.interactor.GetCurrentChatConnectivityState;

import javax.inject.Inject;

/**
 * Reads the connectivity from the chat's state provider.
 */
public class GetCurrentChatConnectivityStateInteractor implements GetCurrentChatConnectivityState {

  private final ChatStateProvider chatStateProvider;

  @Inject
  public GetCurrentChatConnectivityStateInteractor(ChatStateProvider chatStateProvider) {
    this.chatStateProvider = chatStateProvider;
  }

  @Override
  public boolean isConnected() {
    return chatStateProvider.isConnected();
  }
}
