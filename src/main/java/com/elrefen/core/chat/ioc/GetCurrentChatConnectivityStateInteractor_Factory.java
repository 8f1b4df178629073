/*
 * Dagger factory that builds GetCurrentChatConnectivityStateInteractor from a ChatStateProvider,
 * resolving that dependency on each get() rather than at construction.
 */
package com.elrefen.core.chat.ioc;

import com.elrefen.chat.provider.ChatStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentChatConnectivityStateInteractor_Factory implements Factory<GetCurrentChatConnectivityStateInteractor> {
  public final Provider<ChatStateProvider> chatStateProvider;

  public GetCurrentChatConnectivityStateInteractor_Factory(
      Provider<ChatStateProvider> chatStateProvider) {
    this.chatStateProvider = chatStateProvider;
  }

  @Override
  public GetCurrentChatConnectivityStateInteractor get() {
    // Creates a new interactor per call. Whether calls share one ChatStateProvider depends on its
    // binding.
    return new GetCurrentChatConnectivityStateInteractor(chatStateProvider.get());
  }
}
