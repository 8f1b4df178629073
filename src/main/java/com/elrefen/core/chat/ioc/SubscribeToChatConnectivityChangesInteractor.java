/*
 * Hands a caller-supplied observer to the injected chat connectivity listener through addObserver;
 * the class keeps no state of its own besides that listener.
 */
package com.elrefen.core.chat.ioc;

import com.elrefen.core.chat.ChatConnectivityChangesObserver;
import com.elrefen.core.chat.ChatConnectivityStateChangesListener;

import javax.inject.Inject;

/**
 * Adds an observer to the chat connectivity changes.
 */
public class SubscribeToChatConnectivityChangesInteractor {

  private final ChatConnectivityStateChangesListener listener;

  @Inject
  public SubscribeToChatConnectivityChangesInteractor(ChatConnectivityStateChangesListener listener) {
    this.listener = listener;
  }

  public void execute(ChatConnectivityChangesObserver observer) {
    // To take the observer off again, UnsubscribeFromChatConnectivityChangesInteractor passes the
    // same instance to removeObserver.
    listener.addObserver(observer);
  }
}
