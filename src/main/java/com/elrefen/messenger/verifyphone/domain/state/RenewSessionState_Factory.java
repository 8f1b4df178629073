/*
 * Dagger factory for RenewSessionState, holding providers for the deferred factory, the state
 * factory, a session renewal interactor and a use case that updates whether phone verification is
 * required. Every get call resolves all four providers and returns a new state object.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.usecase.UpdatePhoneVerificationIsRequired;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewSessionState_Factory implements Factory<RenewSessionState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public final Provider<RenewSession> renewSessionProvider;

  public final Provider<UpdatePhoneVerificationIsRequired> updatePhoneVerificationIsRequiredProvider;

  public RenewSessionState_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider, Provider<RenewSession> renewSessionProvider,
      Provider<UpdatePhoneVerificationIsRequired> updatePhoneVerificationIsRequiredProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
    this.renewSessionProvider = renewSessionProvider;
    this.updatePhoneVerificationIsRequiredProvider = updatePhoneVerificationIsRequiredProvider;
  }

  @Override
  public RenewSessionState get() {
    // Values are fetched on each call, so any scoping of the renewal and update use cases is
    // decided by the providers, not by this factory.
    return new RenewSessionState(deferredFactoryProvider.get(), stateFactoryProvider.get(), renewSessionProvider.get(), updatePhoneVerificationIsRequiredProvider.get());
  }
}
