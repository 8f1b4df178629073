/*
 * Delivers a progress value, fixed at construction, to each PlayerPresenter.PlayerView it is
 * applied to.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player;

import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.PlayerPresenter;

public final class PlayerProgressConsumer implements Consumer {
    private final int progress;

    public PlayerProgressConsumer(int progress) {
        this.progress = progress;
    }

    /**
     * Any other argument type throws ClassCastException.
     */
    public final void accept(Object view) {
        ((PlayerPresenter.PlayerView) view).onProgress(this.progress);
    }
}
