/*
 * Assembles ChatMetadataRepository from four collaborators: a BusQueue, the metadata API client,
 * metadata storage and a DeferredFactory. Each is fetched from its provider when get() runs rather
 * than when the factory is built.
 */
package com.elrefen.chat.metadata.data.repository;

import com.elrefen.chat.metadata.data.network.ChatMetadataAPIClient;
import com.elrefen.chat.metadata.data.storage.ChatMetadataStorage;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMetadataRepository_Factory implements Factory<ChatMetadataRepository> {
  public final Provider<BusQueue> busQueueProvider;

  public final Provider<ChatMetadataAPIClient> apiClientProvider;

  public final Provider<ChatMetadataStorage> storageProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * The constructor only stores the providers. A provider that cannot yet supply a value therefore
   * fails only when a repository is requested, not when the factory is created.
   */
  public ChatMetadataRepository_Factory(Provider<BusQueue> busQueueProvider,
      Provider<ChatMetadataAPIClient> apiClientProvider,
      Provider<ChatMetadataStorage> storageProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.busQueueProvider = busQueueProvider;
    this.apiClientProvider = apiClientProvider;
    this.storageProvider = storageProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public ChatMetadataRepository get() {
    // All four providers are read once per call, in the constructor's parameter order, and a new
    // repository is returned each time.
    return new ChatMetadataRepository(busQueueProvider.get(), apiClientProvider.get(), storageProvider.get(), deferredFactoryProvider.get());
  }
}
