/*
 * Builds a GetTweakUserInactivityTime around the TweakRepository fetched from the stored provider.
 * Each get() call resolves the repository again and returns a new instance.
 */
package com.elrefen.userevents.data.tweak;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTweakUserInactivityTime_Factory implements Factory<GetTweakUserInactivityTime> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public GetTweakUserInactivityTime_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public GetTweakUserInactivityTime get() {
    return new GetTweakUserInactivityTime(tweakRepositoryProvider.get());
  }
}
