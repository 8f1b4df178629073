/*
 * Dagger factory that creates a new IsSupportAreaEnabled on each get() call, handing it the
 * TweakRepository its single provider returns; the provider's scope decides whether that
 * repository is shared.
 */
package com.elrefen.support.area.domain;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSupportAreaEnabled_Factory implements Factory<IsSupportAreaEnabled> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public IsSupportAreaEnabled_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public IsSupportAreaEnabled get() {    return new IsSupportAreaEnabled(tweakRepositoryProvider.get());  }
}
