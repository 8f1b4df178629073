/*
 * Supplies ShouldShowConversationEngagementCard for Dagger, giving it the repository obtained from
 * the provider on each get() call.
 */
package com.elrefen.chat.mediacontentengagement.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowConversationEngagementCard_Factory implements Factory<ShouldShowConversationEngagementCard> {
  /**
   * No constructor fills this field. It must be assigned before get(), which dereferences it
   * directly.
   */
  public Provider<ConversationEngagementRepository> repository;

  @Override
  public ShouldShowConversationEngagementCard get() {
    ShouldShowConversationEngagementCard instance = new ShouldShowConversationEngagementCard(repository.get()
        );
    return instance;
  }
}
