/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the track selections a player
 * reports to its listeners; no member is called.
 */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
