package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PhoneInputState with providers for the deferred factory, the state factory
 * and the session config use case. Every get call builds a new state from the providers' current
 * values.
 */
public final class PhoneInputState_Factory implements Factory<PhoneInputState> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<StateFactory> stateFactoryProvider;

  public final Provider<GetPhoneVerificationSessionConfig> sessionConfigProvider;

  public PhoneInputState_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<StateFactory> stateFactoryProvider,
      Provider<GetPhoneVerificationSessionConfig> sessionConfigProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.stateFactoryProvider = stateFactoryProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public PhoneInputState get() {
    // Arguments follow constructor order; the config provider supplies the use case that onRewind
    // queries.
    return new PhoneInputState(deferredFactoryProvider.get(), stateFactoryProvider.get(), sessionConfigProvider.get());
  }
}
