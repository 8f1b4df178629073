/*
 * Creates a new ConversationPresentationStats on every get call. It passes the support analytics
 * tracker first and the load time tracker second, both taken from their providers at the time of
 * the call. Both provider fields must be set before the first call.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.stat;

import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationLoadTimeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPresentationStats_Factory
    implements Factory<ConversationPresentationStats> {
  public Provider<SupportConversationAnalyticsTracker>
      supportAnalyticsTrackerProvider;

  public Provider<ConversationLoadTimeTracker> loadTimeTrackerProvider;

  @Override
  public ConversationPresentationStats get() {
    return new ConversationPresentationStats(
        supportAnalyticsTrackerProvider.get(), loadTimeTrackerProvider.get());
  }
}
