/*
 * Hands a video source string, captured once, to each VideoPlayerBubblePresenter.VideoPlayerView
 * it is given via setVideoSource.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player;

import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.VideoPlayerBubblePresenter;

public final class VideoPlayerSourceConsumer implements Consumer {
    private final String source;

    public VideoPlayerSourceConsumer(String source) {
        this.source = source;
    }

    /**
     * The same source goes to every view; an argument of another type throws ClassCastException.
     */
    public final void accept(Object view) {
        ((VideoPlayerBubblePresenter.VideoPlayerView) view).setVideoSource(this.source);
    }
}
