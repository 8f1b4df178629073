/*
 * Supplies a ChannelPreviewRendererBuilder on each get() call, built around the channel preview
 * renderer that the assigned provider field returns at that moment.
 */
package com.elrefen.messenger.conversations.recentsv2.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPreviewRendererBuilder_Factory
    implements Factory<ChannelPreviewRendererBuilder> {
  public Provider<ChannelPreviewRenderer> channelPreviewRendererProvider;

  @Override
  public ChannelPreviewRendererBuilder get() {
    return new ChannelPreviewRendererBuilder(channelPreviewRendererProvider.get());
  }
}
