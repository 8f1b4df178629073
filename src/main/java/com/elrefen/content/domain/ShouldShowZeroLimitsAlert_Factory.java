/*
 * Creates ShouldShowZeroLimitsAlert from two inputs read through assignable provider fields: a
 * ChannelsConfigRepository for stored settings and NetworkUtils.
 */
package com.elrefen.content.domain;

import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.content.repository.ChannelsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowZeroLimitsAlert_Factory implements Factory<ShouldShowZeroLimitsAlert> {
  public Provider<ChannelsConfigRepository> channelsConfigRepositoryProvider;
  public Provider<NetworkUtils> networkUtilsProvider;

  @Override
  public ShouldShowZeroLimitsAlert get() {
    // The config repository is resolved first, then NetworkUtils, matching the constructor's
    // argument order.
    return new ShouldShowZeroLimitsAlert(channelsConfigRepositoryProvider.get(),
        networkUtilsProvider.get());
  }
}
