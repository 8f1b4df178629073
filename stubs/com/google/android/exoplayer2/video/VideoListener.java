/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): video size callbacks.
 */
package com.google.android.exoplayer2.video;

public interface VideoListener {
  default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
      float pixelWidthHeightRatio) {}

  default void onRenderedFirstFrame() {}
}
