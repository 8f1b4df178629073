/*
 * Passes a caller-supplied observer to the injected chat connectivity listener's removeObserver,
 * undoing what the subscribe interactor's addObserver call registered.
 */
package com.elrefen.core.chat.ioc;

import com.elrefen.core.chat.ChatConnectivityChangesObserver;
import com.elrefen.core.chat.ChatConnectivityStateChangesListener;

import javax.inject.Inject;

/**
 * Removes an observer from the chat connectivity changes.
 */
public class UnsubscribeFromChatConnectivityChangesInteractor {

  private final ChatConnectivityStateChangesListener listener;

  @Inject
  public UnsubscribeFromChatConnectivityChangesInteractor(ChatConnectivityStateChangesListener listener) {
    this.listener = listener;
  }

  public void execute(ChatConnectivityChangesObserver observer) {
    // Removal depends on the listener matching this instance, so pass the object that was
    // subscribed and not a new one.
    listener.removeObserver(observer);
  }
}
