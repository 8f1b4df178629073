package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public final class PlayerDefaultStateInvocation implements BasePlayer.ListenerInvocation {
    public static final PlayerDefaultStateInvocation INSTANCE = new PlayerDefaultStateInvocation();

    public final void invokeListener(Player.EventListener eventListener) {
        // Every listener gets the same fixed call onPositionDiscontinuity(1). No state is captured.
        eventListener.onPositionDiscontinuity(1);
    }

    private PlayerDefaultStateInvocation() {
    }
}
