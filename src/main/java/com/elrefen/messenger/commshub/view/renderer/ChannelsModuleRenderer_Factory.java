/*
 * Creates a ChannelsModuleRenderer on each get() call from the resource provider and the channel
 * previews adapter, in that constructor order. Both fields start null and must be set first.
 */
package com.elrefen.messenger.commshub.view.renderer;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.conversations.recentsv2.adapter.ChannelPreviewsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsModuleRenderer_Factory implements Factory<ChannelsModuleRenderer> {
  public Provider<ResourceProvider> resourceProvider;

  public Provider<ChannelPreviewsAdapter> channelPreviewsAdapterProvider;

  @Override
  public ChannelsModuleRenderer get() {
    return new ChannelsModuleRenderer(resourceProvider.get(), channelPreviewsAdapterProvider.get());
  }
}
