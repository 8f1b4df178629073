/*
 * Holds the values that SystemStatisticsContainer.getSnapshot() copies under the container's lock:
 * the period start, the interval from getInterval(), whether the container was both running and
 * tracking, the four metric snapshots and the application start count. Every field is final.
 */
package com.elrefen.commons.statistics;

/** The counts of a statistics container at one moment, as SystemStatisticsDevelopmentAnalyticsTracker reports them. */
public class SystemStatisticsTrackerSnapshot {

  public final long startTime;
  /**
   * Taken from getInterval() at snapshot time, so it stays fixed here even where the container's
   * interval keeps growing.
   */
  public final long reportingPeriod;
  /**
   * False when the container was stopped or its shouldTrack() returned false; the counts may still
   * hold events recorded earlier.
   */
  public final boolean isTrackingEnabled;
  public final EventTimingMetric.Snapshot networkRequests;
  public final EventTimingMetric.Snapshot databaseAccesses;
  public final EventTimingMetric.Snapshot jobExecutions;
  public final EventTimingMetric.Snapshot pushNotifications;
  public final long applicationStartCount;

  public SystemStatisticsTrackerSnapshot(long startTime, long reportingPeriod, boolean isTrackingEnabled,
      EventTimingMetric.Snapshot networkRequests, EventTimingMetric.Snapshot databaseAccesses,
      EventTimingMetric.Snapshot jobExecutions, EventTimingMetric.Snapshot pushNotifications,
      long applicationStartCount) {
    this.startTime = startTime;
    this.reportingPeriod = reportingPeriod;
    this.isTrackingEnabled = isTrackingEnabled;
    this.networkRequests = networkRequests;
    this.databaseAccesses = databaseAccesses;
    this.jobExecutions = jobExecutions;
    this.pushNotifications = pushNotifications;
    this.applicationStartCount = applicationStartCount;
  }
}
