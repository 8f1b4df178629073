/*
 * Dagger factory that builds a new SupportAreaApiClient on each get() call. It takes the Neo
 * instance and the DeferredFactory from its two providers, resolved in constructor order, so both
 * have to be resolvable when get() runs.
 */
package com.elrefen.support.area.data.api;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaApiClient_Factory implements Factory<SupportAreaApiClient> {
  public final Provider<Neo> neoProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public SupportAreaApiClient_Factory(Provider<Neo> neoProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.neoProvider = neoProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public SupportAreaApiClient get() {    return new SupportAreaApiClient(neoProvider.get(), deferredFactoryProvider.get());  }
}
