/*
 * Returns a new IsSupportChatInProgress on each get() call, built on the repository the provider
 * hands back.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSupportChatInProgress_Factory implements Factory<IsSupportChatInProgress> {
  /**
   * Left null, get() throws NullPointerException, so set it beforehand.
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public IsSupportChatInProgress get() {
    return new IsSupportChatInProgress(
        supportChatRepositoryProvider.get());
  }
}
