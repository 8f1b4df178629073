/*
 * Builds a GetSupportChatSessionConfigImpl on each get() call, pulling the session config
 * repository from its provider at that moment, so every call yields a new instance.
 */
package com.elrefen.support.chat.config.domain;

import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportChatSessionConfigImpl_Factory implements Factory<GetSupportChatSessionConfigImpl> {
  public final Provider<SupportChatSessionConfigRepository> sessionConfigRepositoryProvider;

  public GetSupportChatSessionConfigImpl_Factory(
      Provider<SupportChatSessionConfigRepository> sessionConfigRepositoryProvider) {
    // The stored provider is only queried inside get(), never here.
    this.sessionConfigRepositoryProvider = sessionConfigRepositoryProvider;
  }

  @Override
  public GetSupportChatSessionConfigImpl get() {
    return new GetSupportChatSessionConfigImpl(sessionConfigRepositoryProvider.get());
  }
}
