/*
 * Dagger factory for the AudioMessageApiClient binding. It gets an AudioMessageApiClientImpl from
 * its provider, passes it through the module method, and checks the result is not null.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.messenger.push2talk.network.AudioMessageApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkAudioAsListenedModule_ProvideAudioMessageApiClientFactory
    implements Factory<AudioMessageApiClient> {
  public final MarkAudioAsListenedModule module;
  public final Provider<AudioMessageApiClientImpl> implProvider;

  public MarkAudioAsListenedModule_ProvideAudioMessageApiClientFactory(
      MarkAudioAsListenedModule module,
      Provider<AudioMessageApiClientImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AudioMessageApiClient get() {
    // The module returns its argument unchanged, so this yields whatever implProvider gives; a
    // null turns into an exception here.
    return Preconditions.checkNotNull(
        module.provideAudioMessageApiClient(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
