/*
 * Creates an ExploreResolveUrlApiClient on each get() call around the Neo instance from
 * neoProvider.
 */
package com.elrefen.explore.resolveurl.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreResolveUrlApiClient_Factory implements Factory<ExploreResolveUrlApiClient> {
  /**
   * Set from outside because there is no constructor; a null value makes get() throw
   * NullPointerException.
   */
  public Provider<Neo> neoProvider;

  @Override
  public ExploreResolveUrlApiClient get() {
    return new ExploreResolveUrlApiClient(
        neoProvider.get());
  }
}
