/*
 * Exposes the VideoCache interface by passing the concrete VideoCacheImpl to the module's
 * provideVideoCache, and rejects a null return.
 */
package com.elrefen.explore.video.ioc;

import com.elrefen.explore.video.player.VideoCache;
import com.elrefen.explore.video.player.VideoCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreVideoModule_ProvidesVideoCache$explore_movistarECReleaseFactory implements Factory<VideoCache> {
  public ExploreVideoModule module;

  public Provider<VideoCacheImpl> videoCacheImplProvider;

  public ExploreVideoModule_ProvidesVideoCache$explore_movistarECReleaseFactory(ExploreVideoModule module, Provider<VideoCacheImpl> videoCacheImplProvider) {
    this.module = module;
    this.videoCacheImplProvider = videoCacheImplProvider;
  }

  @Override
  public VideoCache get() {
    // The module decides what VideoCache is returned for the given implementation, and a null
    // value fails the check that follows.
    VideoCache cache = module.provideVideoCache(videoCacheImplProvider.get());
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
