/*
 * Dagger factory that creates a new IsHadaDiagnosticEnabled on each get() call, passing it the
 * TweakRepository from its provider; the IsSupportAreaEnabled and IsTicketingEnabled factories
 * follow the same pattern.
 */
package com.elrefen.support.area.domain;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsHadaDiagnosticEnabled_Factory implements Factory<IsHadaDiagnosticEnabled> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public IsHadaDiagnosticEnabled_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public IsHadaDiagnosticEnabled get() {    return new IsHadaDiagnosticEnabled(tweakRepositoryProvider.get());  }
}
