/*
 * Creates a new InviteToGroup on each get() call from a group messaging API, a connection monitor
 * and a deferred factory, each taken from its provider in constructor order.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.chat.facade.GroupConversationMessagingApi;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteToGroup_Factory implements Factory<InviteToGroup> {
  public Provider<GroupConversationMessagingApi> groupConversationMessagingApiProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public InviteToGroup get() {
    return new InviteToGroup(groupConversationMessagingApiProvider.get(), connectionMonitorProvider.get(), deferredFactoryProvider.get());
  }
}
