/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the app-wide bandwidth meter.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter implements BandwidthMeter {

  private static DefaultBandwidthMeter singletonInstance;

  /** One meter shared by the whole app. */
  public static synchronized DefaultBandwidthMeter getSingletonInstance(Context context) {
    if (singletonInstance == null) {
      singletonInstance = new DefaultBandwidthMeter();
    }
    return singletonInstance;
  }
}
