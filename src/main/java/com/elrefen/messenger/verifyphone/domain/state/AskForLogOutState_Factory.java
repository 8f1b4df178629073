/*
 * Dagger factory for AskForLogOutState, which needs nothing beyond the deferred factory and the
 * state factory.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskForLogOutState_Factory implements Factory<AskForLogOutState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public AskForLogOutState_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public AskForLogOutState get() {
    // Builds a new state per call from the current values of the two providers, in constructor
    // order.
    return new AskForLogOutState(deferredFactoryProvider.get(), stateFactoryProvider.get());
  }
}
