/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): estimates the network bandwidth.
 */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
