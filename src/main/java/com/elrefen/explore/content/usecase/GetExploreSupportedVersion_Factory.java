/*
 * Creates GetExploreSupportedVersion over a TweakRepository, resolved on each get call.
 * RefreshExploreContent_Factory takes a provider of this use case as one of its five inputs.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExploreSupportedVersion_Factory implements Factory<GetExploreSupportedVersion> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public GetExploreSupportedVersion_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public GetExploreSupportedVersion get() {
    return new GetExploreSupportedVersion(tweakRepositoryProvider.get());
  }
}
