/*
 * Dagger factory for App2AppCounterFactory. No constructor sets the repository provider field, so
 * it must be assigned before get(), or get() throws a NullPointerException.
 */
package com.elrefen.messenger.message.domain;

import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class App2AppCounterFactory_Factory implements Factory<App2AppCounterFactory> {
  public Provider<ChatSessionConfigRepository> chatSessionConfigRepositoryProvider;

  @Override
  public App2AppCounterFactory get() {
    return new App2AppCounterFactory(chatSessionConfigRepositoryProvider.get());
  }
}
