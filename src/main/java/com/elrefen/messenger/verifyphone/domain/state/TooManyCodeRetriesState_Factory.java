/*
 * Builds a TooManyCodeRetriesState for Dagger from a deferred factory provider and a state factory
 * provider. It draws a value from each on every get() call, so each call returns a new state.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TooManyCodeRetriesState_Factory implements Factory<TooManyCodeRetriesState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public TooManyCodeRetriesState_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public TooManyCodeRetriesState get() {
    // Argument order follows the TooManyCodeRetriesState constructor.
    return new TooManyCodeRetriesState(deferredFactoryProvider.get(), stateFactoryProvider.get());
  }
}
