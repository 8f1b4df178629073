/*
 * Produces SaveChannelsContentConfig objects backed by a ChannelsConfigRepository, with the
 * repository provider fixed once in the constructor.
 */
package com.elrefen.content.domain;

import com.elrefen.content.repository.ChannelsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveChannelsContentConfig_Factory implements Factory<SaveChannelsContentConfig> {
  public final Provider<ChannelsConfigRepository> channelsConfigRepositoryProvider;

  public SaveChannelsContentConfig_Factory(
      Provider<ChannelsConfigRepository> channelsConfigRepositoryProvider) {
    this.channelsConfigRepositoryProvider = channelsConfigRepositoryProvider;
  }

  @Override
  public SaveChannelsContentConfig get() {
    // The repository is fetched from its provider on every get(), so each use case gets whatever
    // instance that provider's scope returns.
    return new SaveChannelsContentConfig(channelsConfigRepositoryProvider.get());
  }
}
