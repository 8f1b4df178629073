/*
 * Stateless Dagger factory shared through INSTANCE; each get returns a new MediaPlayerFactory.
 */
package com.elrefen.messenger.push2talk.domain.play;

import dagger.internal.Factory;

public final class MediaPlayerFactory_Factory implements Factory<MediaPlayerFactory> {

  public static final MediaPlayerFactory_Factory INSTANCE = new MediaPlayerFactory_Factory();

  @Override
  public MediaPlayerFactory get() {
    return new MediaPlayerFactory();
  }
}
