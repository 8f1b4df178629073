/*
 * Builds an AlbumsApiClient on each get() by pulling a NeoAlbumsApiClient from its provider and
 * passing it through the module's binding method.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.messenger.albums.network.AlbumsApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumsModule_ProvideAlbumsApiClientFactory implements Factory<AlbumsApiClient> {
  public final AlbumsModule module;

  public final Provider<NeoAlbumsApiClient> neoClientProvider;

  public AlbumsModule_ProvideAlbumsApiClientFactory(
      AlbumsModule module, Provider<NeoAlbumsApiClient> neoClientProvider) {
    this.module = module;
    this.neoClientProvider = neoClientProvider;
  }

  @Override
  public AlbumsApiClient get() {
    // A null result from the module throws here with the given message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideAlbumsApiClient(neoClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
