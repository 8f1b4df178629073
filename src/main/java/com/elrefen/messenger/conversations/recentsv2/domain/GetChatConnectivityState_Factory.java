/*
 * Builds a `GetChatConnectivityState` on each `get()` from two `Provider` fields, which are
 * treated differently.
 */
package com.elrefen.messenger.conversations.recentsv2.domain;

import com.elrefen.core.chat.ChatConnectivityStateChangesListener;
import com.elrefen.core.chat.interactor.GetCurrentChatConnectivityState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatConnectivityState_Factory implements Factory<GetChatConnectivityState> {
  public Provider<ChatConnectivityStateChangesListener> chatConnectivityStateChangesListener;
  public Provider<GetCurrentChatConnectivityState> getCurrentChatConnectivityState;

  @Override
  public GetChatConnectivityState get() {
    // The state-changes listener is resolved now. The current-state interactor is handed over as
    // its `Provider` rather than as an instance, so the built object receives the `Provider`
    // itself.
    return new GetChatConnectivityState(chatConnectivityStateChangesListener.get(), getCurrentChatConnectivityState);
  }
}
