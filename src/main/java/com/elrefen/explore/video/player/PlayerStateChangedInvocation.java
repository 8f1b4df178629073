/*
 * Snapshots a play-when-ready flag and playback state at construction and replays that pair to
 * each listener via onPlayerStateChanged.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public final class PlayerStateChangedInvocation implements BasePlayer.ListenerInvocation {
    private final boolean playWhenReady;
    private final int playbackState;

    public final void invokeListener(Player.EventListener eventListener) {
        // Both values are final, so later player changes don't alter what this invocation reports.
        eventListener.onPlayerStateChanged(this.playWhenReady, this.playbackState);
    }

    public PlayerStateChangedInvocation(boolean playWhenReady, int playbackState) {
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }
}
