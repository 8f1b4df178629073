/*
 * Dagger factory that builds a new NfePreloadImagesActionProvider on every get(). It resolves the
 * image loader from its provider at that moment, so the provider decides whether that loader is
 * shared.
 */
package com.elrefen.messenger.nfe;

import com.elrefen.common.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfePreloadImagesActionProvider_Factory
    implements Factory<NfePreloadImagesActionProvider> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public NfePreloadImagesActionProvider_Factory(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public NfePreloadImagesActionProvider get() {
    return new NfePreloadImagesActionProvider(imageLoaderProvider.get());
  }
}
