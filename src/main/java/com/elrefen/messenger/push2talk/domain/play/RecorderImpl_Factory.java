/*
 * Dagger factory that builds a new RecorderImpl on each get, passing it the AudioPlayer returned
 * by its provider.
 */
package com.elrefen.messenger.push2talk.domain.play;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecorderImpl_Factory implements Factory<RecorderImpl> {

  public final Provider<AudioPlayer> audioPlayerProvider;

  public RecorderImpl_Factory(Provider<AudioPlayer> audioPlayerProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public RecorderImpl get() {
    return new RecorderImpl(audioPlayerProvider.get());
  }
}
