/*
 * Dagger factory that builds a new AudioMessageApiClientImpl on each get().
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioMessageApiClientImpl_Factory implements Factory<AudioMessageApiClientImpl> {
  public final Provider<Neo> neoProvider;

  public AudioMessageApiClientImpl_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public AudioMessageApiClientImpl get() {
    // Neo is pulled from its provider at each call, so the provider's own scoping decides whether
    // clients share one sender.
    return new AudioMessageApiClientImpl(neoProvider.get());
  }
}
