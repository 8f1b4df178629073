/*
 * Produces a RemoveSupportChatCategorySelected bound to the repository that the provider returns
 * on each get() call.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSupportChatCategorySelected_Factory implements Factory<RemoveSupportChatCategorySelected> {
  /**
   * Must be assigned before get() is called.
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public RemoveSupportChatCategorySelected get() {
    return new RemoveSupportChatCategorySelected(supportChatRepositoryProvider.get());
  }
}
