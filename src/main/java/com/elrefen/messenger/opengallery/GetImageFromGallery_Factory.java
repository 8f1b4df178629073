/*
 * Dagger factory that builds a new GetImageFromGallery on each get() call. It takes the image
 * loader, the session-config use case and the deferred factory from their providers. They are
 * passed in the same order as the constructor parameters.
 */
package com.elrefen.messenger.opengallery;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImageFromGallery_Factory implements Factory<GetImageFromGallery> {
  public Provider<ImageLoader> imageLoaderProvider;
  public Provider<GetPhotosSessionConfig> getPhotosSessionConfigProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;

  public GetImageFromGallery_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GetPhotosSessionConfig> getPhotosSessionConfigProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.getPhotosSessionConfigProvider = getPhotosSessionConfigProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public GetImageFromGallery get() {
    // Each provider is read on every call rather than once at construction, so each instance gets
    // whatever its provider returns at that moment.
    return new GetImageFromGallery(imageLoaderProvider.get(),
        getPhotosSessionConfigProvider.get(),
        deferredFactoryProvider.get());
  }
}
