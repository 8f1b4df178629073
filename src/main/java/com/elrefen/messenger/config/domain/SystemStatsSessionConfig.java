/*
 * Immutable holder for the network statistics settings; two sets of accessors read the same three
 * fields, and the session mapper builds it with false and both intervals zero when the response
 * lacks the settings.
 */
package com.elrefen.messenger.config.domain;

/** Network statistics collection: on or off, how often it ticks and how often it is persisted (ms). */
public class SystemStatsSessionConfig {

  public final boolean networkInfoEnabled;
  public final long timeIntervalNetworkInfoTicks;
  public final long timeIntervalPersistenceTrigger;

  public SystemStatsSessionConfig(boolean networkInfoEnabled, long timeIntervalNetworkInfoTicks,
      long timeIntervalPersistenceTrigger) {
    this.networkInfoEnabled = networkInfoEnabled;
    this.timeIntervalNetworkInfoTicks = timeIntervalNetworkInfoTicks;
    this.timeIntervalPersistenceTrigger = timeIntervalPersistenceTrigger;
  }

  public boolean isNetworkInfoEnabled() {
    return networkInfoEnabled;
  }

  public long getTimeIntervalNetworkInfoTicks() {
    return timeIntervalNetworkInfoTicks;
  }

  public long getTimeIntervalPersistenceTrigger() {
    return timeIntervalPersistenceTrigger;
  }

  /**
   * Same field as isNetworkInfoEnabled; getInterval below returns the tick interval.
   */
  public boolean isEnabled() {
    return networkInfoEnabled;
  }

  public long getInterval() {
    return timeIntervalNetworkInfoTicks;
  }

  /**
   * Returns the persistence interval, not a separate duration field.
   */
  public long getDuration() {
    return timeIntervalPersistenceTrigger;
  }
}
