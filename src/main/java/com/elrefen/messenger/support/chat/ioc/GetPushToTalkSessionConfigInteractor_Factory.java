/*
 * Creates a fresh GetPushToTalkSessionConfigInteractor on each get(), resolving the repository
 * from the provider passed to the constructor.
 */
package com.elrefen.messenger.support.chat.ioc;

import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPushToTalkSessionConfigInteractor_Factory implements Factory<GetPushToTalkSessionConfigInteractor> {
  public final Provider<PushToTalkSessionConfigRepository> sessionConfigRepositoryProvider;

  public GetPushToTalkSessionConfigInteractor_Factory(
      Provider<PushToTalkSessionConfigRepository> sessionConfigRepositoryProvider) {
    this.sessionConfigRepositoryProvider = sessionConfigRepositoryProvider;
  }

  @Override
  public GetPushToTalkSessionConfigInteractor get() {
    // A new interactor is built per call, so two get() calls yield distinct objects even if the
    // provider returns the same repository.
    return new GetPushToTalkSessionConfigInteractor(sessionConfigRepositoryProvider.get());
  }
}
