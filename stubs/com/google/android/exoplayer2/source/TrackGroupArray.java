/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the track groups a player reports
 * to its listeners; no member is called.
 */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
