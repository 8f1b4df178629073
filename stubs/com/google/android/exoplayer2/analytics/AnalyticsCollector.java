/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): collects playback analytics.
 */
package com.google.android.exoplayer2.analytics;

public class AnalyticsCollector {

  public static class Factory {
    public AnalyticsCollector createAnalyticsCollector() {
      return new AnalyticsCollector();
    }
  }
}
