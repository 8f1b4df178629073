/*
 * Dagger factory that builds a new interactor on each get(), using the client from
 * apiClientProvider.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.messenger.push2talk.network.AudioMessageApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAudioMessageAsListenedInteractor_Factory
    implements Factory<MarkAudioMessageAsListenedInteractor> {
  public Provider<AudioMessageApiClient> apiClientProvider;

  @Override
  public MarkAudioMessageAsListenedInteractor get() {
    return new MarkAudioMessageAsListenedInteractor(apiClientProvider.get());
  }
}
