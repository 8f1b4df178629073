/*
 * Dagger factory that builds UnsubscribeFromChatConnectivityChangesInteractor, mirroring the
 * subscribe factory with the same listener dependency.
 */
package com.elrefen.core.chat.ioc;

import com.elrefen.core.chat.ChatConnectivityStateChangesListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeFromChatConnectivityChangesInteractor_Factory implements Factory<UnsubscribeFromChatConnectivityChangesInteractor> {
  public final Provider<ChatConnectivityStateChangesListener> chatConnectivityStateChangesListenerProvider;

  public UnsubscribeFromChatConnectivityChangesInteractor_Factory(
      Provider<ChatConnectivityStateChangesListener> chatConnectivityStateChangesListenerProvider) {
    // Only stores the provider, so a null value fails at get(), not here.
    this.chatConnectivityStateChangesListenerProvider = chatConnectivityStateChangesListenerProvider;
  }

  @Override
  public UnsubscribeFromChatConnectivityChangesInteractor get() {
    // Each call returns a new interactor. It works on the same listener that subscribed only if
    // the listener's binding yields a shared instance.
    return new UnsubscribeFromChatConnectivityChangesInteractor(chatConnectivityStateChangesListenerProvider.get());
  }
}
