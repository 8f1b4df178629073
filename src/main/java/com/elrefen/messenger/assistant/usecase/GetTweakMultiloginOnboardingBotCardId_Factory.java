/*
 * Dagger factory that creates GetTweakMultiloginOnboardingBotCardId from the TweakRepository held
 * by its provider.
 */
package com.elrefen.messenger.assistant.usecase;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTweakMultiloginOnboardingBotCardId_Factory implements Factory<GetTweakMultiloginOnboardingBotCardId> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public GetTweakMultiloginOnboardingBotCardId_Factory(
      Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public GetTweakMultiloginOnboardingBotCardId get() {
    // A new use case is built per call; the repository provider is only read here, not at
    // construction.
    return new GetTweakMultiloginOnboardingBotCardId(tweakRepositoryProvider.get());
  }
}
