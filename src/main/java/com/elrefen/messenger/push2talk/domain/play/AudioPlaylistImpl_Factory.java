/*
 * Dagger factory that builds an AudioPlaylistImpl around the AudioPlayer from its provider.
 */
package com.elrefen.messenger.push2talk.domain.play;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlaylistImpl_Factory implements Factory<AudioPlaylistImpl> {

  /**
   * There is no constructor, so this must be assigned before get.
   */
  public Provider<AudioPlayer> audioPlayerProvider;

  @Override
  public AudioPlaylistImpl get() {
    return new AudioPlaylistImpl(audioPlayerProvider.get());
  }
}
