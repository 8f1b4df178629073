/*
 * Builds a SubmitCodeState through Dagger's Factory interface, holding one Provider for each of
 * the state's six constructor arguments. Each get() call asks every provider for a value and
 * passes them in the constructor's order. So every call makes a new state object, while whether
 * its dependencies are shared depends on how each provider is scoped.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.config.usecase.UpdatePhoneVerificationIsRequired;
import com.elrefen.messenger.multiaccount.usecase.HasValidCredentials;
import com.elrefen.messenger.verifyphone.interactor.VerifyPhoneNumber;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitCodeState_Factory implements Factory<SubmitCodeState> {
  /**
   * One provider per constructor parameter, kept in the order SubmitCodeState takes them.
   */
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public final Provider<VerifyPhoneNumber> verifyPhoneNumberProvider;

  public final Provider<UpdatePhoneVerificationIsRequired>
      updatePhoneVerificationIsRequiredProvider;

  public final Provider<HasValidCredentials> hasValidCredentialsProvider;

  public final Provider<BugSnagWrapper> bugSnagWrapperProvider;

  public SubmitCodeState_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider,
      Provider<VerifyPhoneNumber> verifyPhoneNumberProvider,
      Provider<UpdatePhoneVerificationIsRequired> updatePhoneVerificationIsRequiredProvider,
      Provider<HasValidCredentials> hasValidCredentialsProvider,
      Provider<BugSnagWrapper> bugSnagWrapperProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
    this.verifyPhoneNumberProvider = verifyPhoneNumberProvider;
    this.updatePhoneVerificationIsRequiredProvider = updatePhoneVerificationIsRequiredProvider;
    this.hasValidCredentialsProvider = hasValidCredentialsProvider;
    this.bugSnagWrapperProvider = bugSnagWrapperProvider;
  }

  @Override
  public SubmitCodeState get() {
    // The providers are invoked only here, at call time and never in the constructor, so creating
    // the factory resolves nothing; each call yields a fresh SubmitCodeState.
    return new SubmitCodeState(
        deferredFactoryProvider.get(),
        stateFactoryProvider.get(),
        verifyPhoneNumberProvider.get(),
        updatePhoneVerificationIsRequiredProvider.get(),
        hasValidCredentialsProvider.get(),
        bugSnagWrapperProvider.get());
  }
}
