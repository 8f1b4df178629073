/*
 * Creates GetContentBrand from the same kind of ChannelsRepository provider, held in a field that
 * callers assign and that get() reads each time.
 */
package com.elrefen.content.domain;

import com.elrefen.content.repository.ChannelsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentBrand_Factory implements Factory<GetContentBrand> {
  public Provider<ChannelsRepository> channelsRepositoryProvider;

  @Override
  public GetContentBrand get() {
    return new GetContentBrand(channelsRepositoryProvider.get());
  }
}
