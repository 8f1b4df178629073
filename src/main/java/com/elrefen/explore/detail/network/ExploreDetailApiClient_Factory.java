/*
 * Builds an ExploreDetailApiClient from the Neo that neoProvider returns, making a new client on
 * every get call.
 */
package com.elrefen.explore.detail.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreDetailApiClient_Factory implements Factory<ExploreDetailApiClient> {
  public Provider<Neo> neoProvider;

  @Override
  public ExploreDetailApiClient get() {
    return new ExploreDetailApiClient(neoProvider.get());
  }
}
