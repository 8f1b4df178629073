/*
 * Supplies a new `ChannelPreviewsAdapter` on each `get()`, built around the renderer builder that
 * its single `Provider` field returns for that call.
 */
package com.elrefen.messenger.conversations.recentsv2.adapter;

import com.elrefen.messenger.conversations.recentsv2.renderer.ChannelPreviewRendererBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPreviewsAdapter_Factory implements Factory<ChannelPreviewsAdapter> {
  public Provider<ChannelPreviewRendererBuilder> channelPreviewRendererBuilder;

  @Override
  public ChannelPreviewsAdapter get() {
    return new ChannelPreviewsAdapter(channelPreviewRendererBuilder.get());
  }
}
