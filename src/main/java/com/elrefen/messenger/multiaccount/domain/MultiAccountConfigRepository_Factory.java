/*
 * Dagger factory that constructs a new MultiAccountConfigRepository on each get() call from a
 * TweakRepository fetched from the provider. The factory itself caches nothing between calls.
 */
package com.elrefen.messenger.multiaccount.domain;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiAccountConfigRepository_Factory
    implements Factory<MultiAccountConfigRepository> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public MultiAccountConfigRepository_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public MultiAccountConfigRepository get() {
    return new MultiAccountConfigRepository(tweakRepositoryProvider.get());
  }
}
