/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): audio renderer events.
 */
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
}
