/*
 * Builds SetZeroLimitsAlertInThirdPartyContentShown from a ChannelsConfigRepository, read from a
 * provider field that callers assign before asking for instances with get().
 */
package com.elrefen.content.domain;

import com.elrefen.content.repository.ChannelsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetZeroLimitsAlertInThirdPartyContentShown_Factory
    implements Factory<SetZeroLimitsAlertInThirdPartyContentShown> {
  public Provider<ChannelsConfigRepository> channelsConfigRepositoryProvider;

  @Override
  public SetZeroLimitsAlertInThirdPartyContentShown get() {
    return new SetZeroLimitsAlertInThirdPartyContentShown(channelsConfigRepositoryProvider.get());
  }
}
