/*
 * Dagger factory that builds a new CreateChannelGroupProvider on each get() from five providers:
 * bus queue, job dispatcher, group creator, SetChannelGroupAvatar and GetBitmapFromUrl.
 */
package com.elrefen.chat.groupcreator;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.networking.media.GetBitmapFromUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChannelGroupProvider_Factory implements Factory<CreateChannelGroupProvider> {
  /**
   * These providers are public fields with no constructor to set them, so all five must be
   * assigned before get() is called, or get() throws NullPointerException.
   */
  public Provider<BusQueue> busQueueProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public Provider<GroupCreator> groupCreatorProvider;

  public Provider<SetChannelGroupAvatar> channelGroupAvatarProvider;

  public Provider<GetBitmapFromUrl> bitmapFromUrlProvider;

  @Override
  public CreateChannelGroupProvider get() {
    return new CreateChannelGroupProvider(busQueueProvider.get(), jobDispatcherProvider.get(), groupCreatorProvider.get(), channelGroupAvatarProvider.get(), bitmapFromUrlProvider.get());
  }
}
