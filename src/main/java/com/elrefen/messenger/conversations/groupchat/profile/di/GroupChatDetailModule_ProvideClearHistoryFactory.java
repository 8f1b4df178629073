/*
 * Supplies ClearHistory by obtaining a ClearHistoryInteractor from its provider and passing it
 * through the module method.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.messenger.conversations.groupchat.profile.interactor.ClearHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatDetailModule_ProvideClearHistoryFactory implements Factory<ClearHistory> {
  public GroupChatDetailModule module;

  public Provider<ClearHistoryInteractor> clearHistoryInteractorProvider;

  @Override
  public ClearHistory get() {
    ClearHistory clearHistory = module.provideClearHistory(clearHistoryInteractorProvider.get());
    // Throws a NullPointerException with this message if the module method returns null, since
    // that method is not marked @Nullable.
    Preconditions.checkNotNull(clearHistory, "Cannot return null from a non-@Nullable @Provides method");
    return clearHistory;
  }
}
