/*
 * Dagger factory that builds a new AvatarViewModelBuilderFactory on every get call, taking a
 * ResourceUriProvider from the injected provider at that moment rather than at construction.
 */
package com.elrefen.messenger.shared.viewmodel;

import com.elrefen.messenger.util.ResourceUriProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarViewModelBuilderFactory_Factory
    implements Factory<AvatarViewModelBuilderFactory> {
  private final Provider<ResourceUriProvider> resourceUriProviderProvider;

  public AvatarViewModelBuilderFactory_Factory(
      Provider<ResourceUriProvider> resourceUriProviderProvider) {
    this.resourceUriProviderProvider = resourceUriProviderProvider;
  }

  @Override
  public AvatarViewModelBuilderFactory get() {
    return new AvatarViewModelBuilderFactory(resourceUriProviderProvider.get());
  }
}
