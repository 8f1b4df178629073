/*
 * Dagger factory that creates a new MarkwonProvider on each get(), passing it the UriResolver
 * obtained from the injected provider at call time.
 */
package com.elrefen.messenger.markwon;

import com.elrefen.messenger.datamodel.uris.UriResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkwonProvider_Factory implements Factory<MarkwonProvider> {
  public final Provider<UriResolver> uriResolverProvider;

  public MarkwonProvider_Factory(Provider<UriResolver> uriResolverProvider) {
    this.uriResolverProvider = uriResolverProvider;
  }

  @Override
  public MarkwonProvider get() {
    return new MarkwonProvider(uriResolverProvider.get());
  }
}
