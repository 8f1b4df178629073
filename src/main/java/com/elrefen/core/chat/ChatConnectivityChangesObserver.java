package com.elrefen.core.chat;

/**
 * Told when the chat connection comes up, goes down, starts connecting, or is logged in.
 */
public interface ChatConnectivityChangesObserver {

  void onChatConnected();

  void onChatDisconnected();

  default void onChatConnecting() {
  }

  /** The chat is logged in and ready: state kept from the server can be fetched again. */
  default void refreshStatus() {
  }
}
