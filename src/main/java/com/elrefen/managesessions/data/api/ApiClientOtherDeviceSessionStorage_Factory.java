/*
 * Dagger factory that builds a new ApiClientOtherDeviceSessionStorage on each get(). The
 * DeferredFactory and Neo dependencies are resolved from their providers at call time rather than
 * when the factory is constructed.
 */
package com.elrefen.managesessions.data.api;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientOtherDeviceSessionStorage_Factory implements Factory<ApiClientOtherDeviceSessionStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<Neo> neoProvider;

  public ApiClientOtherDeviceSessionStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<Neo> neoProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.neoProvider = neoProvider;
  }

  @Override
  public ApiClientOtherDeviceSessionStorage get() {
    return new ApiClientOtherDeviceSessionStorage(deferredFactoryProvider.get(), neoProvider.get());
  }
}
