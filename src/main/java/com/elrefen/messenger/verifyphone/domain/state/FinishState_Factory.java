/*
 * Dagger factory for FinishState, holding providers for the deferred factory and the state
 * factory.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishState_Factory implements Factory<FinishState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public FinishState_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public FinishState get() {
    // A new FinishState is built on each call, with both providers queried again at that moment.
    return new FinishState(deferredFactoryProvider.get(), stateFactoryProvider.get());
  }
}
