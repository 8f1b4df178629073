/*
 * Creates a new ConversationsAnalyticsTracker per get() call; the provider is fixed at
 * construction and asked again on every call.
 */
package com.elrefen.statistics.analytics.conversations;

import com.elrefen.statistics.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsAnalyticsTracker_Factory implements Factory<ConversationsAnalyticsTracker> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Keeps the provider without resolving it, so building this factory creates no AnalyticsTracker;
   * one is requested only when get() runs.
   */
  public ConversationsAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ConversationsAnalyticsTracker get() {
    return new ConversationsAnalyticsTracker(analyticsTrackerProvider.get());
  }
}
