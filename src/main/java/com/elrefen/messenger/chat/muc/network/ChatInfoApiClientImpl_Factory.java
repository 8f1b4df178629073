/*
 * Builds ChatInfoApiClientImpl for dependency injection from the Neo supplied by neoProvider,
 * which must be set before get.
 */
package com.elrefen.messenger.chat.muc.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInfoApiClientImpl_Factory implements Factory<ChatInfoApiClientImpl> {
  public Provider<Neo> neoProvider;

  @Override
  public ChatInfoApiClientImpl get() {
    return new ChatInfoApiClientImpl(neoProvider.get());
  }
}
