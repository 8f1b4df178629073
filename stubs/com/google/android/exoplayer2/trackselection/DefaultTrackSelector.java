/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the default track choice.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
}
