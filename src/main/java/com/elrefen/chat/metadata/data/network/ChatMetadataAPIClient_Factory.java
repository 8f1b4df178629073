/*
 * Creates a ChatMetadataAPIClient around the Neo instance from the provider, one new client per
 * get() call.
 */
package com.elrefen.chat.metadata.data.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMetadataAPIClient_Factory implements Factory<ChatMetadataAPIClient> {
  public final Provider<Neo> neoProvider;

  public ChatMetadataAPIClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public ChatMetadataAPIClient get() {
    return new ChatMetadataAPIClient(neoProvider.get());
  }
}
