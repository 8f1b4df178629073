/*
 * Dagger factory for RetryTomorrowState, built from the deferred factory and the state factory
 * providers alone.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryTomorrowState_Factory implements Factory<RetryTomorrowState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public RetryTomorrowState_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public RetryTomorrowState get() {
    // Both providers are queried on every call and a fresh state is returned; nothing is kept
    // between calls.
    return new RetryTomorrowState(deferredFactoryProvider.get(), stateFactoryProvider.get());
  }
}
