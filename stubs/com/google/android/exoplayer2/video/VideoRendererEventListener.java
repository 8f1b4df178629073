/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): video renderer events.
 */
package com.google.android.exoplayer2.video;

public interface VideoRendererEventListener {
}
