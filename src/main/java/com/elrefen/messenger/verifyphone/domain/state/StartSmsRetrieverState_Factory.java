/*
 * Dagger factory for StartSmsRetrieverState, whose only inputs are the deferred factory and the
 * state factory providers.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSmsRetrieverState_Factory implements Factory<StartSmsRetrieverState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public StartSmsRetrieverState_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public StartSmsRetrieverState get() {
    // Creates a new state per call, passing the two provider values in the order the constructor
    // declares them.
    return new StartSmsRetrieverState(deferredFactoryProvider.get(), stateFactoryProvider.get());
  }
}
