/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): what renders one kind of track (nothing is decoded in the stand-in).
 */
package com.google.android.exoplayer2;

public interface Renderer {
}
