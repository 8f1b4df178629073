/*
 * Delivers a stored playback exception to a player event listener as an onPlayerError callback.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

public final class PlayerErrorInvocation implements BasePlayer.ListenerInvocation {
  /**
   * Captured once at construction, so each invoked listener receives the same exception instance.
   */
  private final ExoPlaybackException error;

  public PlayerErrorInvocation(ExoPlaybackException error) {
    this.error = error;
  }

  @Override
  public final void invokeListener(Player.EventListener listener) {
    listener.onPlayerError(error);
  }
}
