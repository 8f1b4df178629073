/*
 * Creates GroupCreatedProcessListener instances by reading the bus and progress-info providers on
 * every get call and passing them to the constructor, which registers the new listener on the bus.
 */
package com.elrefen.chat.groupcreator.listeners;

import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCreatedProcessListener_Factory implements Factory<GroupCreatedProcessListener> {
  public final Provider<BusQueue> busQueueProvider;

  public final Provider<GroupCreatorProgressInfo> progressInfoProvider;

  public GroupCreatedProcessListener_Factory(Provider<BusQueue> busQueueProvider, Provider<GroupCreatorProgressInfo> progressInfoProvider) {
    this.busQueueProvider = busQueueProvider;
    this.progressInfoProvider = progressInfoProvider;
  }

  @Override
  public GroupCreatedProcessListener get() {
    return new GroupCreatedProcessListener(busQueueProvider.get(), progressInfoProvider.get());
  }
}
