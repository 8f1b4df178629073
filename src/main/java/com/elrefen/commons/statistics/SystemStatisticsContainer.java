package com.elrefen.commons.statistics;

import com.elrefen.messenger.util.TimeProvider;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the system statistics (network requests, database accesses, jobs, push notifications,
 * application starts) counted since startTime, while it runs (start/stop) and its subclass lets it
 * track (shouldTrack). SystemStatisticsTracker feeds it.
 */
public abstract class SystemStatisticsContainer {

  public final TimeProvider timeProvider;
  public final AtomicLong startTime = new AtomicLong();
  public final AtomicLong timesApplicationStarted = new AtomicLong();
  public final AtomicBoolean running = new AtomicBoolean(false);
  public EventTimingMetric networkRequests = new EventTimingMetric();
  public EventTimingMetric databaseAccesses = new EventTimingMetric();
  public EventTimingMetric jobExecutions = new EventTimingMetric();
  public EventTimingMetric pushNotifications = new EventTimingMetric();
  public long duration;

  protected SystemStatisticsContainer(TimeProvider timeProvider) {
    this.timeProvider = timeProvider;
    startTime.set(timeProvider.currentTimeMillis());
  }

  /** The reporting period (ms). */
  public abstract long getInterval();

  public abstract boolean shouldTrack();

  /** One event of the metric that took value ms. */
  public void track(long value, EventTimingMetric eventTimingMetric) {
    if (isRunning() && shouldTrack()) {
      eventTimingMetric.addEvent(value, timeProvider.currentTimeMillis());
    }
  }

  public void trackApplicationStarted() {
    if (isRunning() && shouldTrack()) {
      timesApplicationStarted.incrementAndGet();
    }
  }

  /** Starts a new counting period; a running container is left as it is. */
  public void start() {
    if (running.compareAndSet(false, true)) {
      startTime.set(timeProvider.currentTimeMillis());
    }
  }

  public void stop() {
    running.set(false);
  }

  public boolean isRunning() {
    return running.get();
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public long getStartTime() {
    return startTime.get();
  }

  /** Drops the counts and starts the period again from now. */
  public synchronized void reset() {
    startTime.set(timeProvider.currentTimeMillis());
    networkRequests = new EventTimingMetric();
    databaseAccesses = new EventTimingMetric();
    jobExecutions = new EventTimingMetric();
    pushNotifications = new EventTimingMetric();
    timesApplicationStarted.set(0);
  }

  public synchronized SystemStatisticsTrackerSnapshot getSnapshot() {
    return new SystemStatisticsTrackerSnapshot(startTime.get(), getInterval(), isRunning() && shouldTrack(),
        networkRequests.getSnapshot(), databaseAccesses.getSnapshot(), jobExecutions.getSnapshot(),
        pushNotifications.getSnapshot(), timesApplicationStarted.get());
  }
}
