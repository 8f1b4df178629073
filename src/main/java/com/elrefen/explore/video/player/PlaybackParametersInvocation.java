/*
 * Captures one PlaybackParameters value so every listener it is applied to receives the same
 * onPlaybackParametersChanged call.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public final class PlaybackParametersInvocation implements BasePlayer.ListenerInvocation {
    private final PlaybackParameters playbackParameters;

    public final void invokeListener(Player.EventListener eventListener) {
        // All listeners get the same stored reference, null included.
        eventListener.onPlaybackParametersChanged(this.playbackParameters);
    }

    public PlaybackParametersInvocation(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }
}
