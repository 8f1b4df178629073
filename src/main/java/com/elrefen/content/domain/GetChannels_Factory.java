/*
 * Creates GetChannels from a ChannelsRepository taken from the provider field, which callers
 * assign directly and which get() reads on every call.
 */
package com.elrefen.content.domain;

import com.elrefen.content.repository.ChannelsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannels_Factory implements Factory<GetChannels> {
  public Provider<ChannelsRepository> channelsRepositoryProvider;

  @Override
  public GetChannels get() {
    return new GetChannels(channelsRepositoryProvider.get());
  }
}
