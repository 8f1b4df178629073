/*
 * Builds GetSupportChatWorkingHoursMessage directly from the session config repository rather than
 * from the getter use case, fetching it on each get() call.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportChatWorkingHoursMessage_Factory implements Factory<GetSupportChatWorkingHoursMessage> {
  /**
   * Must be assigned before get().
   */
  public Provider<SupportChatSessionConfigRepository> sessionConfigRepositoryProvider;

  @Override
  public GetSupportChatWorkingHoursMessage get() {
    return new GetSupportChatWorkingHoursMessage(sessionConfigRepositoryProvider.get());
  }
}
