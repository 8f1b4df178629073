/*
 * Supplies GetSecureSessionResponseToAssistantConfigMapper instances for injection. Each instance
 * is built from an onboarding checker and a deferred factory, and both are drawn from their own
 * providers at the time of construction.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.assistant.utils.AssistantOnboardingChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecureSessionResponseToAssistantConfigMapper_Factory
    implements Factory<GetSecureSessionResponseToAssistantConfigMapper> {
  /**
   * Both providers are final and are read only inside get, so dependencies are resolved late and
   * afresh for every mapper.
   */
  public final Provider<AssistantOnboardingChecker> onboardingCheckerProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public GetSecureSessionResponseToAssistantConfigMapper_Factory(
      Provider<AssistantOnboardingChecker> onboardingCheckerProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.onboardingCheckerProvider = onboardingCheckerProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  /**
   * The checker is passed as the first argument and the deferred factory as the second; each call
   * asks both providers again and returns a new mapper.
   */
  @Override
  public GetSecureSessionResponseToAssistantConfigMapper get() {
    return new GetSecureSessionResponseToAssistantConfigMapper(
        onboardingCheckerProvider.get(), deferredFactoryProvider.get());
  }
}
