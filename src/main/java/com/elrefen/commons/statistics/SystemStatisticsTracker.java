package com.elrefen.commons.statistics;

/**
 * Collects the system statistics (job executions...) of the running session.
 */
public interface SystemStatisticsTracker {

  /** One background job ran, for the given time. */
  void trackJobExecution(long durationMillis);
}
