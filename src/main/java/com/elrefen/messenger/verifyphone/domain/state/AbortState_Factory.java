/*
 * Dagger factory for AbortState that holds one provider per constructor argument. Each get call
 * asks every provider for a value and passes them in constructor order, so it returns a new state
 * object each time, while whether the collaborators themselves are shared depends on the
 * providers.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbortState_Factory implements Factory<AbortState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public final Provider<GetPhoneVerificationSessionConfig> sessionConfigProvider;

  public final Provider<RemoveAccount> removeAccountProvider;

  public AbortState_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider,
      Provider<GetPhoneVerificationSessionConfig> sessionConfigProvider,
      Provider<RemoveAccount> removeAccountProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.removeAccountProvider = removeAccountProvider;
  }

  @Override
  public AbortState get() {
    // Argument order must match the AbortState constructor: deferred factory, state factory,
    // session config use case, then account removal.
    return new AbortState(deferredFactoryProvider.get(), stateFactoryProvider.get(), sessionConfigProvider.get(), removeAccountProvider.get());
  }
}
