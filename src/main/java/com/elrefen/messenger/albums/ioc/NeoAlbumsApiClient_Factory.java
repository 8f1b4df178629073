/*
 * Builds a new NeoAlbumsApiClient on each get(), handing it the Neo instance its provider returns
 * at that moment.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeoAlbumsApiClient_Factory implements Factory<NeoAlbumsApiClient> {
  public final Provider<Neo> neoProvider;

  public NeoAlbumsApiClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public NeoAlbumsApiClient get() {
    return new NeoAlbumsApiClient(neoProvider.get());
  }
}
