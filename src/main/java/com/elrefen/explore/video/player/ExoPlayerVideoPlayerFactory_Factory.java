/*
 * Dagger factory that builds a new ExoPlayerVideoPlayerFactory on each get() call. It resolves a
 * MediaSourceFactory right away but passes along the SimpleExoPlayer provider itself, so no player
 * is created here; the built factory fetches players from that provider when it needs them.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoPlayerVideoPlayerFactory_Factory implements Factory<ExoPlayerVideoPlayerFactory> {
  public final Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  public final Provider<SimpleExoPlayer> simpleExoPlayerProvider;

  public ExoPlayerVideoPlayerFactory_Factory(Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<SimpleExoPlayer> simpleExoPlayerProvider) {
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.simpleExoPlayerProvider = simpleExoPlayerProvider;
  }

  @Override
  public ExoPlayerVideoPlayerFactory get() {
    return new ExoPlayerVideoPlayerFactory(mediaSourceFactoryProvider.get(), simpleExoPlayerProvider);
  }
}
