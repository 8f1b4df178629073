/*
 * Creates a ChannelPreviewMapper on each get() call, handing it the
 * CreateChannelGroupActionCommandProvider obtained from the injected provider, which must be
 * assigned before get() runs.
 */
package com.elrefen.messenger.commshub.view.mapper;

import com.elrefen.messenger.conversations.recentsv2.action.CreateChannelGroupActionCommandProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPreviewMapper_Factory implements Factory<ChannelPreviewMapper> {
  public Provider<CreateChannelGroupActionCommandProvider>
      createChannelGroupActionCommandProvider;

  @Override
  public ChannelPreviewMapper get() {
    return new ChannelPreviewMapper(createChannelGroupActionCommandProvider.get());
  }
}
