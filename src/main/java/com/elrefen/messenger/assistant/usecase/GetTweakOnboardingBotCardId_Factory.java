/*
 * Dagger factory that creates GetTweakOnboardingBotCardId from the TweakRepository held by its
 * provider.
 */
package com.elrefen.messenger.assistant.usecase;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTweakOnboardingBotCardId_Factory implements Factory<GetTweakOnboardingBotCardId> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public GetTweakOnboardingBotCardId_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public GetTweakOnboardingBotCardId get() {
    // Each call reads the provider again and returns a new use case.
    return new GetTweakOnboardingBotCardId(tweakRepositoryProvider.get());
  }
}
