/*
 * Dagger factory whose get() forwards the module and encoder provider to a static method that
 * calls TrecAppModule.provideAudioEncoder and rejects a null result.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.enc.ElrefenAudioEncoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrecAppModule_ProvideAudioEncoder$app_movistarECReleaseFactory implements Factory<ElrefenAudioEncoder> {
  public TrecAppModule module;

  public Provider<JellyBeanAacEncoder> jellyBeanAacEncoderProvider;

  public static ElrefenAudioEncoder proxyProvideAudioEncoder(TrecAppModule module, Provider<JellyBeanAacEncoder> jellyBeanAacEncoderProvider) {
    // The Provider itself is passed, not an instance, so the module controls when and how often
    // encoders are created.
    ElrefenAudioEncoder provided = module.provideAudioEncoder(jellyBeanAacEncoderProvider);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ElrefenAudioEncoder get() {
    return proxyProvideAudioEncoder(module, jellyBeanAacEncoderProvider);
  }
}
