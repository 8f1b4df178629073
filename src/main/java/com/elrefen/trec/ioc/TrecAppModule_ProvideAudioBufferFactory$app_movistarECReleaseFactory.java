/*
 * Dagger factory that calls TrecAppModule.provideAudioBufferFactory on every get(), passing it the
 * LoopingThreadFactory the provider currently yields.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.rec.buffer.AudioBufferFactory;
import com.elrefen.trec.util.LoopingThreadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrecAppModule_ProvideAudioBufferFactory$app_movistarECReleaseFactory implements Factory<AudioBufferFactory> {
  public final TrecAppModule module;

  /**
   * Resolved anew on each get(), not cached here.
   */
  public final Provider<LoopingThreadFactory> threadFactoryProvider;

  public TrecAppModule_ProvideAudioBufferFactory$app_movistarECReleaseFactory(TrecAppModule module, Provider<LoopingThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public AudioBufferFactory get() {
    AudioBufferFactory provided = module.provideAudioBufferFactory(threadFactoryProvider.get());
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get() never returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
