/*
 * Dagger factory for CodeInputState, wired only with the deferred factory and the state factory
 * providers.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeInputState_Factory implements Factory<CodeInputState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public CodeInputState_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public CodeInputState get() {
    // Every call creates a distinct state; any sharing of the two collaborators comes from the
    // providers.
    return new CodeInputState(deferredFactoryProvider.get(), stateFactoryProvider.get());
  }
}
