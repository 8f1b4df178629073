package com.elrefen.core.chat;

/**
 * Keeps the observers of the chat connectivity.
 */
public interface ChatConnectivityChangesHandler {

  void addObserver(ChatConnectivityChangesObserver observer);

  void removeObserver(ChatConnectivityChangesObserver observer);
}
