/*
 * Creates GetSupportChatFeaturesStatus from the legacy ticketing repository alone; the support
 * chat repository plays no part here.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportChatFeaturesStatus_Factory implements Factory<GetSupportChatFeaturesStatus> {
  /**
   * Has to be assigned before get() is called.
   */
  public Provider<LegacyTicketingRepository> ticketingRepositoryProvider;

  @Override
  public GetSupportChatFeaturesStatus get() {
    return new GetSupportChatFeaturesStatus(ticketingRepositoryProvider.get());
  }
}
