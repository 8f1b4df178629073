/*
 * Dagger factory that builds SubscribeToChatConnectivityChangesInteractor around a
 * ChatConnectivityStateChangesListener. The lifecycle manager factory and the unsubscribe
 * interactor factory also receive this listener type.
 */
package com.elrefen.core.chat.ioc;

import com.elrefen.core.chat.ChatConnectivityStateChangesListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToChatConnectivityChangesInteractor_Factory implements Factory<SubscribeToChatConnectivityChangesInteractor> {
  public final Provider<ChatConnectivityStateChangesListener> chatConnectivityStateChangesListenerProvider;

  public SubscribeToChatConnectivityChangesInteractor_Factory(
      Provider<ChatConnectivityStateChangesListener> chatConnectivityStateChangesListenerProvider) {
    // Stores the provider without calling it, so the listener is resolved only when get() runs.
    this.chatConnectivityStateChangesListenerProvider = chatConnectivityStateChangesListenerProvider;
  }

  @Override
  public SubscribeToChatConnectivityChangesInteractor get() {
    // Builds a fresh interactor on each call. Whether it works on the same listener as the
    // unsubscribe interactor depends on how that listener is bound.
    return new SubscribeToChatConnectivityChangesInteractor(chatConnectivityStateChangesListenerProvider.get());
  }
}
