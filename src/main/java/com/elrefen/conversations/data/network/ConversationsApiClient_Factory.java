/*
 * Creates ConversationsApiClient objects around a Neo instance obtained from the provider fixed in
 * the constructor, one new client per get().
 */
package com.elrefen.conversations.data.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsApiClient_Factory implements Factory<ConversationsApiClient> {
  public final Provider<Neo> neoProvider;

  public ConversationsApiClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public ConversationsApiClient get() {
    return new ConversationsApiClient(neoProvider.get());
  }
}
