/*
 * Dagger factory for UriResolver, which needs the domain processor and the external processor.
 */
package com.elrefen.messenger.datamodel.uris;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriResolver_Factory implements Factory<UriResolver> {
  public final Provider<DomainUriProcessor> domainUriProcessorProvider;

  public final Provider<ExternalUriProcessor> externalUriProcessorProvider;

  public UriResolver_Factory(Provider<DomainUriProcessor> domainUriProcessorProvider,
      Provider<ExternalUriProcessor> externalUriProcessorProvider) {
    this.domainUriProcessorProvider = domainUriProcessorProvider;
    this.externalUriProcessorProvider = externalUriProcessorProvider;
  }

  @Override
  public UriResolver get() {
    // Argument order matters: UriResolver adds the domain processor to its list first, so during
    // resolve it is asked before the external processor.
    return new UriResolver(domainUriProcessorProvider.get(), externalUriProcessorProvider.get());
  }
}
