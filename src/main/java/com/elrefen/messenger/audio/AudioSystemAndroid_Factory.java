package com.elrefen.messenger.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AudioSystemAndroid on each get, resolving the context and AudioManager providers
 * and passing the MediaPlayer provider unresolved; the provider fields must be set first.
 */
public final class AudioSystemAndroid_Factory implements Factory<AudioSystemAndroid> {
  @Override
  public AudioSystemAndroid get() {
    return new AudioSystemAndroid(contextProvider.get(), audioManagerProvider.get(), mediaPlayerProvider);
  }

  public Provider<Context> contextProvider;
  public Provider<AudioManager> audioManagerProvider;
  public Provider<MediaPlayer> mediaPlayerProvider;
}
