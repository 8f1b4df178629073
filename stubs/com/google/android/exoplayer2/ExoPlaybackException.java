/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): a playback failure.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

  public ExoPlaybackException(String message) {
    super(message);
  }
}
