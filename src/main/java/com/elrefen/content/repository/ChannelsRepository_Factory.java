/*
 * Combines local ChannelsStorage and the network ContentAPIClient into a ChannelsRepository. Both
 * come from final providers passed to the constructor.
 */
package com.elrefen.content.repository;

import com.elrefen.content.network.ContentAPIClient;
import com.elrefen.content.storage.ChannelsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsRepository_Factory implements Factory<ChannelsRepository> {
  public final Provider<ChannelsStorage> channelsStorageProvider;
  public final Provider<ContentAPIClient> contentAPIClientProvider;

  public ChannelsRepository_Factory(Provider<ChannelsStorage> channelsStorageProvider,
      Provider<ContentAPIClient> contentAPIClientProvider) {
    this.channelsStorageProvider = channelsStorageProvider;
    this.contentAPIClientProvider = contentAPIClientProvider;
  }

  @Override
  public ChannelsRepository get() {
    // Storage is resolved before the API client, in constructor order, and every get() produces a
    // separate repository.
    return new ChannelsRepository(channelsStorageProvider.get(), contentAPIClientProvider.get());
  }
}
