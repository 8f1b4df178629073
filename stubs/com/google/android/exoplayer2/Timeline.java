/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the player's timeline, passed to
 * its listeners; no member is called.
 */
package com.google.android.exoplayer2;

public abstract class Timeline {
}
