/*
 * Dagger factory that creates a new DeepLinkSchemeValidator on each get() from a ResourceProvider,
 * which is held and only resolved when get() runs.
 */
package com.elrefen.messenger.deeplinking;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkSchemeValidator_Factory implements Factory<DeepLinkSchemeValidator> {
  public final Provider<ResourceProvider> resourceProvider;

  public DeepLinkSchemeValidator_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DeepLinkSchemeValidator get() {
    return new DeepLinkSchemeValidator(resourceProvider.get());
  }
}
