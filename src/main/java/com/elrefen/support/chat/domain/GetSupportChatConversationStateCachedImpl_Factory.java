/*
 * Supplies GetSupportChatConversationStateCachedImpl with the repository and the session config
 * getter, in that order. A new instance is created on every get() call, because this factory keeps
 * nothing between calls.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportChatConversationStateCachedImpl_Factory implements Factory<GetSupportChatConversationStateCachedImpl> {
  /**
   * Neither provider is set by a constructor; both must be assigned before get(), or get() throws
   * NullPointerException.
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;
  public Provider<GetSupportChatSessionConfig> getSessionConfigProvider;

  @Override
  public GetSupportChatConversationStateCachedImpl get() {
    return new GetSupportChatConversationStateCachedImpl(supportChatRepositoryProvider.get(), getSessionConfigProvider.get());
  }
}
