/*
 * Dagger-style factory that builds a new SetAPIClientEndpointInteractor on each get() call, asking
 * its provider for the EndpointConfigRepository at that moment, so whether interactors share a
 * repository depends on how that provider is scoped.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.domain.EndpointConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAPIClientEndpointInteractor_Factory implements Factory<SetAPIClientEndpointInteractor> {
  public final Provider<EndpointConfigRepository> endpointConfigRepositoryProvider;

  public SetAPIClientEndpointInteractor_Factory(
      Provider<EndpointConfigRepository> endpointConfigRepositoryProvider) {
    this.endpointConfigRepositoryProvider = endpointConfigRepositoryProvider;
  }

  @Override
  public SetAPIClientEndpointInteractor get() {
    return new SetAPIClientEndpointInteractor(endpointConfigRepositoryProvider.get());
  }
}
