/*
 * Produces a new SupportChatApiClient on each get() call, handing it the Neo instance the provider
 * returns at that time rather than one captured at construction.
 */
package com.elrefen.support.chat.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatApiClient_Factory implements Factory<SupportChatApiClient> {
  public final Provider<Neo> neoProvider;

  public SupportChatApiClient_Factory(Provider<Neo> neoProvider) {  
    this.neoProvider = neoProvider;
  }

  @Override
  public SupportChatApiClient get() {    
    return new SupportChatApiClient(neoProvider.get());  }
}
