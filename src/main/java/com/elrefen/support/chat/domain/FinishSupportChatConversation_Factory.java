/*
 * Builds a new FinishSupportChatConversation on each get() call from the repository the provider
 * yields.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishSupportChatConversation_Factory implements Factory<FinishSupportChatConversation> {
  /**
   * Must be set before get() runs; no constructor assigns it.
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public FinishSupportChatConversation get() {
    return new FinishSupportChatConversation(supportChatRepositoryProvider.get());
  }
}
