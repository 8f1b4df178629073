/*
 * Dagger factory that assembles AssistantOnboardingChecker from four providers: the user accounts
 * lookup, the deferred factory and the two tweak-based card id use cases. Nothing is resolved
 * until get() is called.
 */
package com.elrefen.messenger.assistant.utils;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.assistant.usecase.GetTweakMultiloginOnboardingBotCardId;
import com.elrefen.messenger.assistant.usecase.GetTweakOnboardingBotCardId;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantOnboardingChecker_Factory implements Factory<AssistantOnboardingChecker> {
  public final Provider<GetUserAccounts> getUserAccountsProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Supplies the single-account card id use case; the next field supplies the multi-login one.
   */
  public final Provider<GetTweakOnboardingBotCardId> onboardingBotCardIdProvider;

  public final Provider<GetTweakMultiloginOnboardingBotCardId> multiloginOnboardingBotCardIdProvider;

  public AssistantOnboardingChecker_Factory(
      Provider<GetUserAccounts> getUserAccountsProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<GetTweakOnboardingBotCardId> onboardingBotCardIdProvider,
      Provider<GetTweakMultiloginOnboardingBotCardId> multiloginOnboardingBotCardIdProvider) {
    this.getUserAccountsProvider = getUserAccountsProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.onboardingBotCardIdProvider = onboardingBotCardIdProvider;
    this.multiloginOnboardingBotCardIdProvider = multiloginOnboardingBotCardIdProvider;
  }

  @Override
  public AssistantOnboardingChecker get() {
    // Each call builds a new checker, reading all four providers once in the order the
    // AssistantOnboardingChecker constructor expects.
    return new AssistantOnboardingChecker(getUserAccountsProvider.get(), deferredFactoryProvider.get(), onboardingBotCardIdProvider.get(), multiloginOnboardingBotCardIdProvider.get());
  }
}
