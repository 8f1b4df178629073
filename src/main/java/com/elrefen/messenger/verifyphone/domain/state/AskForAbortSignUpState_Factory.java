/*
 * Dagger factory that builds AskForAbortSignUpState from only the deferred factory and the state
 * factory, each through its own provider.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskForAbortSignUpState_Factory implements Factory<AskForAbortSignUpState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public AskForAbortSignUpState_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public AskForAbortSignUpState get() {
    // Each call asks both providers again and returns a new state, so callers never get back an
    // earlier instance.
    return new AskForAbortSignUpState(deferredFactoryProvider.get(), stateFactoryProvider.get());
  }
}
