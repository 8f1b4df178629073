/*
 * Supplies ChannelsConfigRepository objects built on ChannelsConfigStorage, with the storage
 * provider set once in the constructor.
 */
package com.elrefen.content.repository;

import com.elrefen.content.storage.ChannelsConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsConfigRepository_Factory implements Factory<ChannelsConfigRepository> {
  public final Provider<ChannelsConfigStorage> channelsConfigStorageProvider;

  public ChannelsConfigRepository_Factory(
      Provider<ChannelsConfigStorage> channelsConfigStorageProvider) {
    this.channelsConfigStorageProvider = channelsConfigStorageProvider;
  }

  @Override
  public ChannelsConfigRepository get() {
    // Each call asks the provider for storage again and wraps it in a new repository.
    return new ChannelsConfigRepository(channelsConfigStorageProvider.get());
  }
}
