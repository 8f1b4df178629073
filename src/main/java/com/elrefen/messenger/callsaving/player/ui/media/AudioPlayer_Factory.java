/*
 * Dagger factory that builds a new AudioPlayer per get(), pulling all three dependencies from
 * provider fields that must be assigned beforehand, in the order the AudioPlayer constructor takes
 * them.
 */
package com.elrefen.messenger.callsaving.player.ui.media;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayer_Factory implements Factory<AudioPlayer> {
  public Provider<DeferredFactory> deferredFactoryProvider;
  public Provider<JobDispatcher> jobDispatcherProvider;
  public Provider<AudioCacheHolder> audioCacheHolderProvider;

  @Override
  public AudioPlayer get() {
    return new AudioPlayer(deferredFactoryProvider.get(), jobDispatcherProvider.get(),
        audioCacheHolderProvider.get());
  }
}
