/*
 * Dagger factory that creates a new SupportAreaStorage on each get() call, passing it the
 * DeferredFactory from its single provider; that provider decides whether the DeferredFactory is
 * shared.
 */
package com.elrefen.support.area.data;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaStorage_Factory implements Factory<SupportAreaStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public SupportAreaStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public SupportAreaStorage get() {    return new SupportAreaStorage(deferredFactoryProvider.get());  }
}
