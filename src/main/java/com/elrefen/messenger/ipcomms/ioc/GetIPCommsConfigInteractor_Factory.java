/*
 * Creates a GetIPCommsConfigInteractor on each get() call from an IP comms config repository and a
 * tweak repository, both taken from providers handed to the constructor.
 */
package com.elrefen.messenger.ipcomms.ioc;

import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIPCommsConfigInteractor_Factory implements Factory<GetIPCommsConfigInteractor> {
  public final Provider<IPCommsConfigRepository> ipCommsConfigRepositoryProvider;

  public final Provider<TweakRepository> tweakRepositoryProvider;

  /**
   * The providers are stored without being resolved here, so each repository is fetched at every
   * get() call.
   */
  public GetIPCommsConfigInteractor_Factory(Provider<IPCommsConfigRepository> ipCommsConfigRepositoryProvider, Provider<TweakRepository> tweakRepositoryProvider) {
    this.ipCommsConfigRepositoryProvider = ipCommsConfigRepositoryProvider;
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public GetIPCommsConfigInteractor get() {
    return new GetIPCommsConfigInteractor(ipCommsConfigRepositoryProvider.get(), tweakRepositoryProvider.get());
  }
}
