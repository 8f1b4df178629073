/*
 * Creates a HandoverToSupportChat wrapping whatever repository the provider returns when get() is
 * called.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandoverToSupportChat_Factory implements Factory<HandoverToSupportChat> {
  /**
   * No constructor sets this field, so assign it before calling get().
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public HandoverToSupportChat get() {
    return new HandoverToSupportChat(supportChatRepositoryProvider.get());
  }
}
