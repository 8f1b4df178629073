/*
 * Builds a fresh ChatAnalyticsTracker on every get() call, from whatever AnalyticsTracker the
 * provider yields at that moment.
 */
package com.elrefen.statistics.analytics.conversations;

import com.elrefen.statistics.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatAnalyticsTracker_Factory implements Factory<ChatAnalyticsTracker> {
  /**
   * Must be assigned before get(), which reads it with no null check.
   */
  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public ChatAnalyticsTracker get() {
    return new ChatAnalyticsTracker(analyticsTrackerProvider.get());
  }
}
