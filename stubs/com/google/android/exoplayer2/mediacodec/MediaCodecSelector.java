/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): chooses the decoders.
 */
package com.google.android.exoplayer2.mediacodec;

public interface MediaCodecSelector {

  MediaCodecSelector DEFAULT = new MediaCodecSelector() {
  };
}
