/*
 * Builds a new ChannelPreviewRenderer on every get() call from the image loader and resource
 * provider values that the two provider fields return at that moment.
 */
package com.elrefen.messenger.conversations.recentsv2.renderer;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPreviewRenderer_Factory
    implements Factory<ChannelPreviewRenderer> {
  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<ResourceProvider> resourceProvider;

  @Override
  public ChannelPreviewRenderer get() {
    return new ChannelPreviewRenderer(
        imageLoaderProvider.get(), resourceProvider.get());
  }
}
