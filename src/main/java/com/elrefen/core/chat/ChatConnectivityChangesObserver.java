package com.elrefen.core.chat;

/**
 * Told when the chat connection comes up, goes down, or starts connecting.
 */
public interface ChatConnectivityChangesObserver {

  void onChatConnected();

  void onChatDisconnected();

  default void onChatConnecting() {
  }
}
