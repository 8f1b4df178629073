/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): decides how much media a player buffers.
 */
package com.google.android.exoplayer2;

public interface LoadControl {
}
