/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): chooses the tracks a player plays.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
