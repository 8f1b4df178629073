/*
 * Builds a new ExoPlayerVideoPlayer on each get() call from a MediaSourceFactory and a
 * SimpleExoPlayer, each fetched from its provider at that moment.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerVideoPlayer_Factory implements Factory<ExoPlayerVideoPlayer> {
  /**
   * There is no constructor, so both provider fields must be assigned before get() is first
   * called.
   */
  public Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  public Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  @Override
  public ExoPlayerVideoPlayer get() {
    return new ExoPlayerVideoPlayer(mediaSourceFactoryProvider.get(), simpleExoPlayerProvider.get());
  }
}
