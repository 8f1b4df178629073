/*
 * Builds RefreshSupportChatCategoriesInfo from two repositories: the support chat one first, then
 * the legacy ticketing one, matching the constructor's parameter order.
 */
package com.elrefen.support.chat.domain;

import com.elrefen.support.chat.data.SupportChatRepository;
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshSupportChatCategoriesInfo_Factory implements Factory<RefreshSupportChatCategoriesInfo> {
  /**
   * Both fields are public and non-final with no constructor to set them; they must be assigned
   * before get().
   */
  public Provider<SupportChatRepository> supportChatRepositoryProvider;
  public Provider<LegacyTicketingRepository> ticketingRepositoryProvider;

  @Override
  public RefreshSupportChatCategoriesInfo get() {
    return new RefreshSupportChatCategoriesInfo(supportChatRepositoryProvider.get(), ticketingRepositoryProvider.get());
  }
}
