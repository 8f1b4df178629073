/*
 * Dagger factory that builds a new ElrefenMediaPlayerFactory on each get, wrapping the
 * MediaPlayerFactory its provider returns.
 */
package com.elrefen.messenger.push2talk.domain.play;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElrefenMediaPlayerFactory_Factory implements Factory<ElrefenMediaPlayerFactory> {

  public final Provider<MediaPlayerFactory> mediaPlayerFactoryProvider;

  public ElrefenMediaPlayerFactory_Factory(Provider<MediaPlayerFactory> mediaPlayerFactoryProvider) {
    this.mediaPlayerFactoryProvider = mediaPlayerFactoryProvider;
  }

  @Override
  public ElrefenMediaPlayerFactory get() {
    // The provider is read on every call, so each result may or may not share a
    // MediaPlayerFactory.
    return new ElrefenMediaPlayerFactory(mediaPlayerFactoryProvider.get());
  }
}
