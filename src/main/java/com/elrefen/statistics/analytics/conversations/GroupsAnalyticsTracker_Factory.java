/*
 * Builds a fresh GroupsAnalyticsTracker on every get() call, from whatever AnalyticsTracker the
 * provider yields at that moment.
 */
package com.elrefen.statistics.analytics.conversations;

import com.elrefen.statistics.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsAnalyticsTracker_Factory implements Factory<GroupsAnalyticsTracker> {
  /**
   * Must be assigned before get(), which reads it with no null check.
   */
  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public GroupsAnalyticsTracker get() {
    return new GroupsAnalyticsTracker(analyticsTrackerProvider.get());
  }
}
