/*
 * Dagger factory that creates a new DeepLinkHostValidator on each get(), passing it the
 * DeepLinkingHostsProvider that supplies the host entries it checks against.
 */
package com.elrefen.messenger.deeplinking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHostValidator_Factory implements Factory<DeepLinkHostValidator> {
  public final Provider<DeepLinkingHostsProvider> deepLinkingHostsProvider;

  public DeepLinkHostValidator_Factory(Provider<DeepLinkingHostsProvider> deepLinkingHostsProvider) {
    this.deepLinkingHostsProvider = deepLinkingHostsProvider;
  }

  @Override
  public DeepLinkHostValidator get() {
    return new DeepLinkHostValidator(deepLinkingHostsProvider.get());
  }
}
