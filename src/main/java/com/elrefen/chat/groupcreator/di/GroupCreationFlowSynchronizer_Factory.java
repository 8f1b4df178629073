/*
 * Builds a new GroupCreationFlowSynchronizer on each get() from ten providers, one per constructor
 * argument, in constructor order. The providers are public fields with no constructor to set them,
 * so every one must be assigned before get() is called. The scope of each provider decides whether
 * the synchronizer shares its lock and storage with other users.
 */
package com.elrefen.chat.groupcreator.di;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.groupcreator.listeners.GroupCreatedInfoReceivedListener;
import com.elrefen.chat.groupcreator.listeners.GroupCreatedProcessListener;
import com.elrefen.chat.groupcreator.listeners.GroupJoinsListener;
import com.elrefen.chat.groupcreator.state.GroupCreationProcessLock;
import com.elrefen.chat.groupcreator.state.GroupCreatorProcessStorage;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCreationFlowSynchronizer_Factory implements Factory<GroupCreationFlowSynchronizer> {
  public Provider<BusQueue> busQueueProvider;

  public Provider<ChatCore> chatCoreProvider;

  public Provider<ChatApi> chatApiProvider;

  /**
   * Supplies the ConversationDataProvider argument, fourth in the constructor.
   */
  public Provider<ConversationDataProvider> conversationProvider;

  public Provider<GroupCreationProcessLock> processLockProvider;

  public Provider<GroupCreatedProcessListener> groupCreatedProcessListenerProvider;

  public Provider<GroupJoinsListener> groupJoinsListenerProvider;

  public Provider<GroupCreatedInfoReceivedListener> groupCreatedInfoListenerProvider;

  public Provider<GroupCreatorProcessStorage> processStorageProvider;

  public Provider<GroupCreatorProgressInfo> progressInfoProvider;

  @Override
  public GroupCreationFlowSynchronizer get() {
    // No instance is cached here, so each call builds a fresh synchronizer around whatever the
    // providers return.
    return new GroupCreationFlowSynchronizer(busQueueProvider.get(), chatCoreProvider.get(), chatApiProvider.get(), conversationProvider.get(), processLockProvider.get(), groupCreatedProcessListenerProvider.get(), groupJoinsListenerProvider.get(), groupCreatedInfoListenerProvider.get(), processStorageProvider.get(), progressInfoProvider.get());
  }
}
