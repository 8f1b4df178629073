/*
 * Builds a GetSecureSessionResponseToWebCookiesMapper for dagger, passing it the TweakRepository
 * that the provider supplies on each get call.
 */
package com.elrefen.messenger.web.mapper;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecureSessionResponseToWebCookiesMapper_Factory
    implements Factory<GetSecureSessionResponseToWebCookiesMapper> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  public GetSecureSessionResponseToWebCookiesMapper_Factory(
      Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public GetSecureSessionResponseToWebCookiesMapper get() {
    // Each call asks the provider again, so whether the repository instance is shared depends on
    // how that provider is bound.
    return new GetSecureSessionResponseToWebCookiesMapper(tweakRepositoryProvider.get());
  }
}
