/*
 * Dagger factory that creates a new IsTicketingEnabled on each get() call, handing it the
 * TweakRepository its single provider returns; the provider's scope decides whether that
 * repository is shared.
 */
package com.elrefen.support.area.domain;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsTicketingEnabled_Factory implements Factory<IsTicketingEnabled> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public IsTicketingEnabled_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public IsTicketingEnabled get() {    return new IsTicketingEnabled(tweakRepositoryProvider.get());  }
}
