/*
 * Dagger factory that creates a new VideoPlayer on each get(), fetching its three dependencies
 * from providers fixed at construction, in the order the VideoPlayer constructor takes them.
 */
package com.elrefen.messenger.callsaving.player.ui.media;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayer_Factory implements Factory<VideoPlayer> {
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<AudioCacheHolder> audioCacheHolderProvider;

  public VideoPlayer_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<AudioCacheHolder> audioCacheHolderProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.audioCacheHolderProvider = audioCacheHolderProvider;
  }

  @Override
  public VideoPlayer get() {
    // Every get() asks each provider again, so whether dependencies are shared depends on the
    // providers' bindings, not on this factory.
    return new VideoPlayer(
        deferredFactoryProvider.get(),
        jobDispatcherProvider.get(),
        audioCacheHolderProvider.get());
  }
}
