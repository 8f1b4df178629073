/*
 * Builds a new ConversationLoadTimeTracker on each get() call, resolving the TimeProvider first
 * and then the AnalyticsTracker, in constructor argument order.
 */
package com.elrefen.statistics.analytics.conversations;

import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationLoadTimeTracker_Factory implements Factory<ConversationLoadTimeTracker> {
  /**
   * Both provider fields must be set before get(); neither is null-checked.
   */
  public Provider<TimeProvider> timeProvider;

  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public ConversationLoadTimeTracker get() {
    return new ConversationLoadTimeTracker(timeProvider.get(), analyticsTrackerProvider.get());
  }
}
