/*
 * Exposes the VideoPlayer.Factory interface by passing an ExoPlayerVideoPlayerFactory to the
 * module's provideVideoPlayerFactory; the orchestrator implementation consumes this binding.
 */
package com.elrefen.explore.video.ioc;

import com.elrefen.explore.video.player.ExoPlayerVideoPlayerFactory;
import com.elrefen.explore.video.player.VideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreVideoModule_ProvidesVideoPlayerFactory$explore_movistarECReleaseFactory implements Factory<VideoPlayer.Factory> {
  public final ExploreVideoModule module;

  public final Provider<ExoPlayerVideoPlayerFactory> exoPlayerVideoPlayerFactoryProvider;

  public ExploreVideoModule_ProvidesVideoPlayerFactory$explore_movistarECReleaseFactory(
      ExploreVideoModule module,
      Provider<ExoPlayerVideoPlayerFactory> exoPlayerVideoPlayerFactoryProvider) {
    this.module = module;
    this.exoPlayerVideoPlayerFactoryProvider = exoPlayerVideoPlayerFactoryProvider;
  }

  @Override
  public VideoPlayer.Factory get() {
    // The concrete ExoPlayer-based factory is resolved from its provider on each call, and the
    // module's return value must be non-null or the next line throws.
    VideoPlayer.Factory factory = module.provideVideoPlayerFactory(exoPlayerVideoPlayerFactoryProvider.get());
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
