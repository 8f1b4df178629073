/*
 * Creates GroupJoinsListener instances from six javax.inject providers, which are read again on
 * every get call. Unlike the other listeners in this package, the new listener is not registered
 * on the bus by its constructor; registration happens only when start is called on it.
 */
package com.elrefen.chat.groupcreator.listeners;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.xmpp.util.LowCommStateMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupJoinsListener_Factory implements Factory<GroupJoinsListener> {
  public final Provider<ConversationDataProvider> conversationDataProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<ChatCore> chatCoreProvider;

  public final Provider<LowCommStateMonitor> lowCommStateMonitorProvider;

  public final Provider<BusQueue> busQueueProvider;

  public final Provider<GroupCreatorProgressInfo> progressInfoProvider;

  public GroupJoinsListener_Factory(Provider<ConversationDataProvider> conversationDataProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<ChatCore> chatCoreProvider, Provider<LowCommStateMonitor> lowCommStateMonitorProvider, Provider<BusQueue> busQueueProvider, Provider<GroupCreatorProgressInfo> progressInfoProvider) {
    this.conversationDataProvider = conversationDataProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.chatCoreProvider = chatCoreProvider;
    this.lowCommStateMonitorProvider = lowCommStateMonitorProvider;
    this.busQueueProvider = busQueueProvider;
    this.progressInfoProvider = progressInfoProvider;
  }

  @Override
  public GroupJoinsListener get() {
    // Arguments follow the constructor order: conversation data, job dispatcher, chat core,
    // low-comm monitor, bus, progress info.
    return new GroupJoinsListener(conversationDataProvider.get(), jobDispatcherProvider.get(), chatCoreProvider.get(), lowCommStateMonitorProvider.get(), busQueueProvider.get(), progressInfoProvider.get());
  }
}
