/*
 * Dagger factory that creates a new AccountStateDispatcher on every get() call, giving it a
 * DeferredFactory taken from the injected provider at that time.
 */
package com.elrefen.messenger.multiaccount.dispatcher;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStateDispatcher_Factory implements Factory<AccountStateDispatcher> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public AccountStateDispatcher_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public AccountStateDispatcher get() {
    return new AccountStateDispatcher(deferredFactoryProvider.get());
  }
}
