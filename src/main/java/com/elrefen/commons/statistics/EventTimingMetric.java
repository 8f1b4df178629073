package com.elrefen.commons.statistics;

/**
 * Counts the events of one kind (network requests, database accesses, jobs, push notifications),
 * the time they took, and the idle time between them.
 */
public class EventTimingMetric {

  public int count;
  public long totalTime;
  public long idleTime;
  /** When the last event ended (0: no event yet). */
  public long lastEventTime;

  public EventTimingMetric() {
  }

  public EventTimingMetric(int count, long totalTime, long idleTime, long lastEventTime) {
    this.count = count;
    this.totalTime = totalTime;
    this.idleTime = idleTime;
    this.lastEventTime = lastEventTime;
  }

  /**
   * One event that took duration ms and ended at timestamp. The gap since the previous event's end
   * counts as idle time; overlapping events add none.
   */
  public synchronized void addEvent(long duration, long timestamp) {
    long begin = timestamp - duration;
    if (count > 0 && begin > lastEventTime) {
      idleTime += begin - lastEventTime;
    }
    count++;
    totalTime += duration;
    lastEventTime = Math.max(lastEventTime, timestamp);
  }

  public synchronized Snapshot getSnapshot() {
    return new Snapshot(count, totalTime, idleTime);
  }

  public static class Snapshot {
    public final int count;
    public final long totalTime;
    public final long idleTime;

    public Snapshot(int count, long totalTime, long idleTime) {
      this.count = count;
      this.totalTime = totalTime;
      this.idleTime = idleTime;
    }
  }
}
