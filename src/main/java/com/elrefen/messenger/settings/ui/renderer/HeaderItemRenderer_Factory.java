/*
 * Dagger factory for HeaderItemRenderer: get builds a renderer from the loader in
 * imageLoaderProvider, while newInstance takes the loader directly.
 */
package com.elrefen.messenger.settings.ui.renderer;

import com.elrefen.common.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderItemRenderer_Factory implements Factory<HeaderItemRenderer> {
  public Provider<ImageLoader> imageLoaderProvider;

  public static HeaderItemRenderer newInstance(ImageLoader imageLoader) {
    return new HeaderItemRenderer(imageLoader);
  }

  @Override
  public HeaderItemRenderer get() {
    return new HeaderItemRenderer(imageLoaderProvider.get());
  }
}
