package com.elrefen.support.chat.config.domain;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSupportChatSessionConfig_Factory implements Factory<SetSupportChatSessionConfig> {
  public final Provider<SupportChatSessionConfigRepository> sessionConfigRepositoryProvider;
  public final Provider<ElrefenChat> elrefenChatProvider;

  public SetSupportChatSessionConfig_Factory(
      Provider<SupportChatSessionConfigRepository> sessionConfigRepositoryProvider,
      Provider<ElrefenChat> elrefenChatProvider) {
    this.sessionConfigRepositoryProvider = sessionConfigRepositoryProvider;
    this.elrefenChatProvider = elrefenChatProvider;
  }

  @Override
  public SetSupportChatSessionConfig get() {
    // The repository is resolved at once with get(). The chat provider is handed over through
    // DoubleCheck.a instead, so ElrefenChat is not fetched here.
    return new SetSupportChatSessionConfig(sessionConfigRepositoryProvider.get(), DoubleCheck.lazy(elrefenChatProvider));
  }
}
