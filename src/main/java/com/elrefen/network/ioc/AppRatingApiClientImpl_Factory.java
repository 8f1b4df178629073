/*
 * Dagger factory that builds a new AppRatingApiClientImpl on each get() call, passing it the Neo
 * instance the provider returns at that moment.
 */
package com.elrefen.network.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingApiClientImpl_Factory implements Factory<AppRatingApiClientImpl> {
  public final Provider<Neo> neoProvider;

  public AppRatingApiClientImpl_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public AppRatingApiClientImpl get() {
    return new AppRatingApiClientImpl(neoProvider.get());
  }
}
