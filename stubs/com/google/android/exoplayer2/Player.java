/*
 * Stand-in for com.google.android.exoplayer2 2.10 (the registry serves only 2.14+, which lacks the
 * API the app calls): only the members the app calls, written for this project.
 */
package com.google.android.exoplayer2;

public interface Player {

  int STATE_IDLE = 1;
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;

  int REPEAT_MODE_OFF = 0;
  int REPEAT_MODE_ONE = 1;
  int REPEAT_MODE_ALL = 2;

  int DISCONTINUITY_REASON_SEEK = 1;

  interface EventListener {
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onRepeatModeChanged(int repeatMode) {}

    default void onPositionDiscontinuity(int reason) {}

    default void onPlayerError(ExoPlaybackException error) {}

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
  }
}
