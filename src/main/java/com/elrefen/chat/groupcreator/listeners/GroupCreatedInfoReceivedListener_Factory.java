/*
 * Builds GroupCreatedInfoReceivedListener instances by reading each of its five dependencies from
 * a javax.inject Provider and passing them to the constructor. Each get call creates a new
 * listener, which registers itself on the bus. The factory holds no instance itself, so it does
 * not reuse a listener between calls.
 */
package com.elrefen.chat.groupcreator.listeners;

import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterReadOnlyChangeIfNeeded;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterUserIsMemberChangeIfNeeded;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCreatedInfoReceivedListener_Factory implements Factory<GroupCreatedInfoReceivedListener> {
  public final Provider<BusQueue> busQueueProvider;

  public final Provider<ConversationDataProvider> conversationDataProvider;

  public final Provider<GroupCreatorProgressInfo> progressInfoProvider;

  public final Provider<RemovePendingMessagesAfterReadOnlyChangeIfNeeded> removePendingReadOnlyChangeProvider;

  public final Provider<RemovePendingMessagesAfterUserIsMemberChangeIfNeeded> removePendingUserIsMemberChangeProvider;

  public GroupCreatedInfoReceivedListener_Factory(Provider<BusQueue> busQueueProvider, Provider<ConversationDataProvider> conversationDataProvider, Provider<GroupCreatorProgressInfo> progressInfoProvider, Provider<RemovePendingMessagesAfterReadOnlyChangeIfNeeded> removePendingReadOnlyChangeProvider, Provider<RemovePendingMessagesAfterUserIsMemberChangeIfNeeded> removePendingUserIsMemberChangeProvider) {
    this.busQueueProvider = busQueueProvider;
    this.conversationDataProvider = conversationDataProvider;
    this.progressInfoProvider = progressInfoProvider;
    this.removePendingReadOnlyChangeProvider = removePendingReadOnlyChangeProvider;
    this.removePendingUserIsMemberChangeProvider = removePendingUserIsMemberChangeProvider;
  }

  @Override
  public GroupCreatedInfoReceivedListener get() {
    // Arguments follow the constructor order: bus, conversation data, progress info, read-only
    // cleanup, membership cleanup. The providers are queried on each call rather than when the
    // factory is built.
    return new GroupCreatedInfoReceivedListener(busQueueProvider.get(), conversationDataProvider.get(), progressInfoProvider.get(), removePendingReadOnlyChangeProvider.get(), removePendingUserIsMemberChangeProvider.get());
  }
}
