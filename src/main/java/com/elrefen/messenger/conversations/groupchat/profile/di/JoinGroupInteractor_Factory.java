/*
 * Builds a new JoinGroupInteractor on each get() call, using the group messaging API from its
 * provider, which must be assigned first.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.chat.facade.GroupConversationMessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinGroupInteractor_Factory implements Factory<JoinGroupInteractor> {
  public Provider<GroupConversationMessagingApi> groupConversationMessagingApiProvider;

  @Override
  public JoinGroupInteractor get() {
    return new JoinGroupInteractor(groupConversationMessagingApiProvider.get());
  }
}
