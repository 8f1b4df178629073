/*
 * Dagger-style factory producing a fresh SetLastGroupsFetchedInteractor on every get(), resolving
 * the ChatSessionConfigRepository from its provider each time rather than caching it, so whether
 * instances share a repository is decided by the provider's scope.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastGroupsFetchedInteractor_Factory implements Factory<SetLastGroupsFetchedInteractor> {
  public final Provider<ChatSessionConfigRepository> chatSessionConfigRepositoryProvider;

  public SetLastGroupsFetchedInteractor_Factory(
      Provider<ChatSessionConfigRepository> chatSessionConfigRepositoryProvider) {
    this.chatSessionConfigRepositoryProvider = chatSessionConfigRepositoryProvider;
  }

  @Override
  public SetLastGroupsFetchedInteractor get() {
    return new SetLastGroupsFetchedInteractor(chatSessionConfigRepositoryProvider.get());
  }
}
