/*
 * Gives empty static bodies for the player event callbacks, each taking the listener first,
 * followed by that callback's arguments. None of them reads any argument or keeps state, so null
 * values and any order of calls are accepted.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerEventDispatcher {
  public static void onPositionDiscontinuity(Player.EventListener eventListener, int reason) {
  }

  public static void onPlayerStateChanged(Player.EventListener eventListener, boolean playWhenReady, int playbackState) {
  }

  public static void onLoadingChanged(Player.EventListener eventListener, boolean isLoading) {
  }

  public static void onTracksChanged(Player.EventListener eventListener, TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
  }

  /**
   * The timeline, manifest and reason are all ignored, so a timeline change here does nothing.
   */
  public static void onTimelineChanged(Player.EventListener eventListener, Timeline timeline, Object manifest, int reason) {
  }

  public static void onPlaybackParametersChanged(Player.EventListener eventListener, PlaybackParameters playbackParameters) {
  }

  /**
   * The exception is neither logged nor rethrown.
   */
  public static void onPlayerError(Player.EventListener eventListener, ExoPlaybackException exoPlaybackException) {
  }

  public static void onRepeatModeChanged(Player.EventListener eventListener, int repeatMode) {
  }

  /**
   * Takes only the listener, which is unused as well.
   */
  public static void onSeekProcessed(Player.EventListener eventListener) {
  }
}
