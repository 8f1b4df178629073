/*
 * Produces a SetSupportChatCategorySelected, the counterpart to the remove factory, from the
 * support chat repository resolved when get() is called.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.data.SupportChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSupportChatCategorySelected_Factory implements Factory<SetSupportChatCategorySelected> {
  /**
   * No constructor assigns this field, so set it before calling get().
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public SetSupportChatCategorySelected get() {
    return new SetSupportChatCategorySelected(supportChatRepositoryProvider.get());
  }
}
