/*
 * Persists a statistics container's start time, application start count and four event-timing
 * metrics in SharedPreferences, and reads them back. Reads go straight to the preferences. Writes
 * are staged on one shared editor, created lazily by editor(), and reach storage only when
 * commit() runs; after that the next save opens a new editor. Each metric is stored under its key
 * plus four suffixes, one per EventTimingMetric field.
 */
package com.elrefen.commons.statistics;

import android.content.SharedPreferences;
import javax.inject.Inject;

/**
 * Keeps a statistics container's counts across restarts. The save* calls are written together by
 * commit().
 */
public class SystemStatisticsStorage {

  private static final String START_TIME = "system_statistics_start_time";
  private static final String TIMES_APPLICATION_STARTED = "system_statistics_times_application_started";
  private static final String DATABASE_ACCESSES = "system_statistics_database_accesses";
  private static final String NETWORK_REQUESTS = "system_statistics_network_requests";
  private static final String JOB_EXECUTIONS = "system_statistics_job_executions";
  private static final String PUSH_NOTIFICATIONS = "system_statistics_push_notifications";

  public final SharedPreferences sharedPreferences;
  /**
   * Shared by every save call until commit(); null means nothing is pending.
   */
  private SharedPreferences.Editor editor;

  @Inject public SystemStatisticsStorage(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Returns 0 when nothing has been saved yet, as every getter here does for each field it reads.
   */
  public long getStartTime() {
    return sharedPreferences.getLong(START_TIME, 0L);
  }

  public long getTimesApplicationStarted() {
    return sharedPreferences.getLong(TIMES_APPLICATION_STARTED, 0L);
  }

  public EventTimingMetric getDatabaseAccesses() {
    return getMetric(DATABASE_ACCESSES);
  }

  public EventTimingMetric getNetworkRequests() {
    return getMetric(NETWORK_REQUESTS);
  }

  public EventTimingMetric getJobExecutions() {
    return getMetric(JOB_EXECUTIONS);
  }

  public EventTimingMetric getPushNotifications() {
    return getMetric(PUSH_NOTIFICATIONS);
  }

  public void saveStartTime(long startTime) {
    editor().putLong(START_TIME, startTime);
  }

  public void saveTimesApplicationStarted(long timesApplicationStarted) {
    editor().putLong(TIMES_APPLICATION_STARTED, timesApplicationStarted);
  }

  public void saveDatabaseAccesses(EventTimingMetric metric) {
    saveMetric(DATABASE_ACCESSES, metric);
  }

  public void saveNetworkRequests(EventTimingMetric metric) {
    saveMetric(NETWORK_REQUESTS, metric);
  }

  public void saveJobExecutions(EventTimingMetric metric) {
    saveMetric(JOB_EXECUTIONS, metric);
  }

  public void savePushNotifications(EventTimingMetric metric) {
    saveMetric(PUSH_NOTIFICATIONS, metric);
  }

  /**
   * SharedPreferences.Editor.commit() writes synchronously on the calling thread; with nothing
   * staged this does nothing. Clearing the editor makes the next save start a fresh batch.
   */
  public synchronized void commit() {
    if (editor != null) {
      editor.commit();
      editor = null;
    }
  }

  private synchronized SharedPreferences.Editor editor() {
    if (editor == null) {
      editor = sharedPreferences.edit();
    }
    return editor;
  }

  /**
   * A metric never saved comes back as all zeros, which EventTimingMetric reads as no event yet,
   * since lastEventTime is 0.
   */
  private EventTimingMetric getMetric(String key) {
    return new EventTimingMetric(sharedPreferences.getInt(key + "_count", 0),
        sharedPreferences.getLong(key + "_total_time", 0L), sharedPreferences.getLong(key + "_idle_time", 0L),
        sharedPreferences.getLong(key + "_last_event_time", 0L));
  }

  private void saveMetric(String key, EventTimingMetric metric) {
    // Locks the metric, as its synchronized addEvent does, so the four values come from one
    // consistent state and never from half of an event. For example, the key
    // "system_statistics_network_requests" writes "system_statistics_network_requests_count" and
    // three similar entries.
    synchronized (metric) {
      editor().putInt(key + "_count", metric.count)
          .putLong(key + "_total_time", metric.totalTime)
          .putLong(key + "_idle_time", metric.idleTime)
          .putLong(key + "_last_event_time", metric.lastEventTime);
    }
  }
}
