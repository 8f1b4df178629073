/*
 * Creates a new GetTweakTimeUnlockedData on every get() call, wrapping the TweakRepository
 * resolved from the injected provider.
 */
package com.elrefen.core.adapter.secure;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTweakTimeUnlockedData_Factory implements Factory<GetTweakTimeUnlockedData> {
  /**
   * Resolved only inside get(), so no repository is obtained while the factory is built.
   */
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public GetTweakTimeUnlockedData_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public GetTweakTimeUnlockedData get() {
    return new GetTweakTimeUnlockedData(tweakRepositoryProvider.get());
  }
}
