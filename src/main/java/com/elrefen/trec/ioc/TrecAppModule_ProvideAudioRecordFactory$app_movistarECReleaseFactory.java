/*
 * Dagger factory returning whatever TrecAppModule.provideAudioRecordFactory yields on each get();
 * Preconditions.checkNotNull rejects a null result with NullPointerException.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.rec.AudioRecordFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrecAppModule_ProvideAudioRecordFactory$app_movistarECReleaseFactory implements Factory<AudioRecordFactory> {
  public final TrecAppModule module;

  /**
   * The module is fixed at construction and asked again on every get().
   */
  public TrecAppModule_ProvideAudioRecordFactory$app_movistarECReleaseFactory(TrecAppModule module) {
    this.module = module;
  }

  @Override
  public AudioRecordFactory get() {
    AudioRecordFactory provided = module.provideAudioRecordFactory();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
