/*
 * Dagger factory that builds a new AudioPlayerImpl on every get, reading each of its four
 * dependencies from its provider at that moment.
 */
package com.elrefen.messenger.push2talk.domain.play;

import com.elrefen.android.SystemStatusProvider;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.trec.util.ProgressMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerImpl_Factory implements Factory<AudioPlayerImpl> {

  /**
   * Providers are kept rather than values, so whether dependencies are shared across players
   * depends on how each provider is scoped.
   */
  public final Provider<ElrefenMediaPlayerFactory> mediaPlayerFactoryProvider;
  public final Provider<AudioCache> audioCacheProvider;
  public final Provider<SystemStatusProvider> systemStatusProviderProvider;
  public final Provider<ProgressMonitor> progressMonitorProvider;

  public AudioPlayerImpl_Factory(Provider<ElrefenMediaPlayerFactory> mediaPlayerFactoryProvider,
                                 Provider<AudioCache> audioCacheProvider,
                                 Provider<SystemStatusProvider> systemStatusProviderProvider,
                                 Provider<ProgressMonitor> progressMonitorProvider) {

    this.mediaPlayerFactoryProvider = mediaPlayerFactoryProvider;
    this.audioCacheProvider = audioCacheProvider;
    this.systemStatusProviderProvider = systemStatusProviderProvider;
    this.progressMonitorProvider = progressMonitorProvider;
  }

  @Override
  public AudioPlayerImpl get() {
    // Arguments follow the AudioPlayerImpl constructor order: media player factory, audio cache,
    // system status, progress monitor.
    return new AudioPlayerImpl(
            mediaPlayerFactoryProvider.get(),
            audioCacheProvider.get(),
            systemStatusProviderProvider.get(),
            progressMonitorProvider.get());
  }
}
