/*
 * Creates a new LeaveGroupInteractor on each get() call, passing the executor and group messaging
 * API from their providers in constructor order; both providers must be set first.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.chat.facade.GroupConversationMessagingApi;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveGroupInteractor_Factory implements Factory<LeaveGroupInteractor> {
  public Provider<Executor> executorProvider;

  public Provider<GroupConversationMessagingApi> groupConversationMessagingApiProvider;

  @Override
  public LeaveGroupInteractor get() {
    return new LeaveGroupInteractor(executorProvider.get(), groupConversationMessagingApiProvider.get());
  }
}
