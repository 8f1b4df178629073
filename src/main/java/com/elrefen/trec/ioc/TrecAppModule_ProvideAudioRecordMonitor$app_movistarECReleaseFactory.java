/*
 * Dagger factory that resolves a LoopingThreadFactory and hands it, with the module, to a static
 * method that calls provideAudioRecordMonitor and rejects null.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.rec.AudioRecordMonitor;
import com.elrefen.trec.util.LoopingThreadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrecAppModule_ProvideAudioRecordMonitor$app_movistarECReleaseFactory implements Factory<AudioRecordMonitor> {
  /**
   * Both fields are public and no constructor sets them, so they must be assigned before get()
   * runs.
   */
  public TrecAppModule module;

  public Provider<LoopingThreadFactory> threadFactoryProvider;

  public static AudioRecordMonitor proxyProvideAudioRecordMonitor(TrecAppModule module, LoopingThreadFactory threadFactory) {
    AudioRecordMonitor provided = module.provideAudioRecordMonitor(threadFactory);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public AudioRecordMonitor get() {
    return proxyProvideAudioRecordMonitor(module, threadFactoryProvider.get());
  }
}
