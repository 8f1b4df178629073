/*
 * Supplies GetConversationContentEngagementCard for Dagger, wrapping the repository that the
 * provider returns.
 */
package com.elrefen.chat.mediacontentengagement.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationContentEngagementCard_Factory implements Factory<GetConversationContentEngagementCard> {
  /**
   * No constructor sets this field, so it must be assigned before get() runs, because get() calls
   * repository.get() without a check.
   */
  public Provider<ConversationEngagementRepository> repository;

  @Override
  public GetConversationContentEngagementCard get() {
    GetConversationContentEngagementCard instance = new GetConversationContentEngagementCard(repository.get()
        );
    return instance;
  }
}
