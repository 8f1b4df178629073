/*
 * Dagger factory for RedirectToLoginState, taking only the deferred factory and state factory
 * through two providers.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedirectToLoginState_Factory implements Factory<RedirectToLoginState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public RedirectToLoginState_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public RedirectToLoginState get() {
    // Each call produces a new state from whatever the two providers return at that time, so no
    // instance is cached here.
    return new RedirectToLoginState(deferredFactoryProvider.get(), stateFactoryProvider.get());
  }
}
