package com.elrefen.core.chat.interactor;

/**
 * Whether the chat is connected right now.
 */
public interface GetCurrentChatConnectivityState {

  boolean isConnected();
}
