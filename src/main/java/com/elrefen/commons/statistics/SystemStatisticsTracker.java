package com.elrefen.commons.statistics;

/**
 * Collects the system statistics (job executions...) of the running session.
 */
public interface SystemStatisticsTracker {

  /** The container receives every event tracked from now on (trackers that feed containers override it). */
  default void register(SystemStatisticsContainer container) {
  }

  /** One push message was handled, in the given time. */
  default void trackPushNotification(long durationMillis) {
  }

  /** One background job ran, for the given time. */
  void trackJobExecution(long durationMillis);

  /**
   * One database operation ran, started at the given time (ms, TimeProvider clock). Trackers that
   * keep database statistics override it.
   */
  default void trackDatabaseOperation(long operationStartTimespan) {
  }
}
