/*
 * Delivers a fixed repeat mode to each player event listener it is invoked with.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public final class RepeatModeInvocation implements BasePlayer.ListenerInvocation {
  /**
   * The raw int is passed through unchecked, so any value reaches the listener unchanged.
   */
  private final int repeatMode;

  public RepeatModeInvocation(int repeatMode) {
    this.repeatMode = repeatMode;
  }

  @Override
  public final void invokeListener(Player.EventListener listener) {
    listener.onRepeatModeChanged(repeatMode);
  }
}
