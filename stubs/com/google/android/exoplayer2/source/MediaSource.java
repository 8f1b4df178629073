/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): what a player plays.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
