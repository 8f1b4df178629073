/*
 * Dagger factory for AlreadyVerifiedState, keeping one provider for each of its four constructor
 * arguments: deferred factory, state factory, a logged-account check and account removal. Every
 * get call pulls a value from each provider and builds a new state, so this factory hands out no
 * instance twice.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlreadyVerifiedState_Factory implements Factory<AlreadyVerifiedState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public final Provider<RemoveAccount> removeAccountProvider;

  public AlreadyVerifiedState_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider,
      Provider<RemoveAccount> removeAccountProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
    this.removeAccountProvider = removeAccountProvider;
  }

  @Override
  public AlreadyVerifiedState get() {
    // Providers are read in the constructor's parameter order; reordering the parameters there
    // needs the same change here.
    return new AlreadyVerifiedState(deferredFactoryProvider.get(), stateFactoryProvider.get(), hasLoggedAccountProvider.get(), removeAccountProvider.get());
  }
}
