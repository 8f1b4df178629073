/*
 * Dagger factory that builds a fresh ConversationApiClient on every get call, fetching the Neo
 * dependency from its provider each time rather than caching it.
 */
package com.elrefen.chat.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationApiClient_Factory implements Factory<ConversationApiClient> {
  public final Provider<Neo> neoProvider;

  public ConversationApiClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public ConversationApiClient get() {
    return new ConversationApiClient(neoProvider.get());
  }
}
