/*
 * Builds a SubmitPhoneNumberState for Dagger from three providers: the deferred factory, the state
 * factory and the phone number challenge interactor. get() draws one value from each provider per
 * call and passes them in that order, returning a new state each time.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.interactor.ChallengePhoneNumber;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitPhoneNumberState_Factory implements Factory<SubmitPhoneNumberState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public final Provider<ChallengePhoneNumber> challengePhoneNumberProvider;

  public SubmitPhoneNumberState_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider,
      Provider<ChallengePhoneNumber> challengePhoneNumberProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
    this.challengePhoneNumberProvider = challengePhoneNumberProvider;
  }

  @Override
  public SubmitPhoneNumberState get() {
    // The providers are invoked only here, so nothing is resolved when the factory itself is
    // created.
    return new SubmitPhoneNumberState(
        deferredFactoryProvider.get(),
        stateFactoryProvider.get(),
        challengePhoneNumberProvider.get());
  }
}
