/*
 * Builds ChatSessionConfigRepository instances for Dagger by pulling each of the six constructor
 * dependencies from its own javax.inject Provider. The providers are stored at construction, and
 * nothing is resolved until get is called. Each get call creates a new repository, and the factory
 * keeps no instance of its own.
 */
package com.elrefen.messenger.chat.config.repository;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.chat.config.storage.InMemoryChatSessionConfigStorage;
import com.elrefen.messenger.chat.config.storage.SharedPreferencesChatSessionConfigStorage;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.xmpp.ReconnectionConfiguration;
import com.elrefen.xmpp.plugin.ping.PingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSessionConfigRepository_Factory implements Factory<ChatSessionConfigRepository> {
  /**
   * Providers are held in the same order as the repository constructor parameters, and get passes
   * them on positionally in that order.
   */
  public final Provider<InMemoryChatSessionConfigStorage> memoryStorageProvider;

  public final Provider<SharedPreferencesChatSessionConfigStorage> preferencesStorageProvider;

  public final Provider<DeferredManager> deferredManagerProvider;

  public final Provider<PingConfiguration> pingConfigurationProvider;

  public final Provider<ReconnectionConfiguration> reconnectionConfigurationProvider;

  public final Provider<TweakRepository> tweakRepositoryProvider;

  public ChatSessionConfigRepository_Factory(
      Provider<InMemoryChatSessionConfigStorage> memoryStorageProvider,
      Provider<SharedPreferencesChatSessionConfigStorage> preferencesStorageProvider,
      Provider<DeferredManager> deferredManagerProvider,
      Provider<PingConfiguration> pingConfigurationProvider,
      Provider<ReconnectionConfiguration> reconnectionConfigurationProvider,
      Provider<TweakRepository> tweakRepositoryProvider) {
    this.memoryStorageProvider = memoryStorageProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.deferredManagerProvider = deferredManagerProvider;
    this.pingConfigurationProvider = pingConfigurationProvider;
    this.reconnectionConfigurationProvider = reconnectionConfigurationProvider;
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public ChatSessionConfigRepository get() {
    // Every provider's get runs on each call here, so which instance a dependency resolves to is
    // up to its provider.
    return new ChatSessionConfigRepository(
        memoryStorageProvider.get(),
        preferencesStorageProvider.get(),
        deferredManagerProvider.get(),
        pingConfigurationProvider.get(),
        reconnectionConfigurationProvider.get(),
        tweakRepositoryProvider.get());
  }
}
