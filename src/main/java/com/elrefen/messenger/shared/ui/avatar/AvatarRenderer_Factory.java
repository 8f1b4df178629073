/*
 * Builds a new AvatarRenderer on each get() from its three providers, asking each provider once
 * per call; the providers are set at construction.
 */
package com.elrefen.messenger.shared.ui.avatar;

import android.content.Context;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarRenderer_Factory implements Factory<AvatarRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public AvatarRenderer_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AvatarRenderer get() {
    // This factory caches nothing, so each call yields a separate renderer.
    return new AvatarRenderer(
        contextProvider.get(), imageLoaderProvider.get(), resourceProviderProvider.get());
  }
}
