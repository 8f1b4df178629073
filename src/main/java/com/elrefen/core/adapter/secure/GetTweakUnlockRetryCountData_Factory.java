/*
 * Creates a new GetTweakUnlockRetryCountData on every get() call, handing its constructor the
 * TweakRepository resolved from the injected provider.
 */
package com.elrefen.core.adapter.secure;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTweakUnlockRetryCountData_Factory implements Factory<GetTweakUnlockRetryCountData> {
  /**
   * Resolved only inside get(), so no repository is obtained while the factory is built.
   */
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public GetTweakUnlockRetryCountData_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public GetTweakUnlockRetryCountData get() {
    return new GetTweakUnlockRetryCountData(tweakRepositoryProvider.get());
  }
}
