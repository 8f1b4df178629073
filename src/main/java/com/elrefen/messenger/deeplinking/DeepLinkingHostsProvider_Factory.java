/*
 * Dagger factory that builds a DeepLinkingHostsProvider from a ResourceProvider on each get();
 * DeepLinkHostValidator reads its host names to decide which deep-link hosts are allowed.
 */
package com.elrefen.messenger.deeplinking;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkingHostsProvider_Factory implements Factory<DeepLinkingHostsProvider> {
  public final Provider<ResourceProvider> resourceProvider;

  public DeepLinkingHostsProvider_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DeepLinkingHostsProvider get() {
    return new DeepLinkingHostsProvider(resourceProvider.get());
  }
}
