/*
 * Dagger factory that returns a new MediaSourceFactory on each get() call. Every call asks the
 * injected provider for a ProgressiveMediaSource.Factory and wraps it, so whether two results
 * share one underlying factory depends on how that provider is scoped.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSourceFactory_Factory implements Factory<MediaSourceFactory> {
  public final Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider;

  public MediaSourceFactory_Factory(Provider<ProgressiveMediaSource.Factory> progressiveMediaSourceFactoryProvider) {
    this.progressiveMediaSourceFactoryProvider = progressiveMediaSourceFactoryProvider;
  }

  @Override
  public MediaSourceFactory get() {
    return new MediaSourceFactory(progressiveMediaSourceFactoryProvider.get());
  }
}
