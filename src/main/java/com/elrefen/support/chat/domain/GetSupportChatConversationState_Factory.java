/*
 * Creates GetSupportChatConversationState with the same two inputs as the cached variant's
 * factory: the chat repository first, then the session config getter.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportChatConversationState_Factory implements Factory<GetSupportChatConversationState> {
  /**
   * Public and unset at construction; assign both fields before calling get().
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;
  public Provider<GetSupportChatSessionConfig> getSessionConfigProvider;

  @Override
  public GetSupportChatConversationState get() {
    return new GetSupportChatConversationState(supportChatRepositoryProvider.get(), getSessionConfigProvider.get());
  }
}
