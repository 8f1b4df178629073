/*
 * Creates a CanStartSupportChatConversation around the repository that its provider returns when
 * get() is called.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanStartSupportChatConversation_Factory implements Factory<CanStartSupportChatConversation> {
  /**
   * No constructor assigns this field, so it must be set before get(); left null, get() throws
   * NullPointerException.
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public CanStartSupportChatConversation get() {
    return new CanStartSupportChatConversation(supportChatRepositoryProvider.get());
  }
}
