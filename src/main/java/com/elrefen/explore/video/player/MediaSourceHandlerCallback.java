/*
 * Routes messages from an Android Handler to the ConcatenatingMediaSource given at construction.
 */
package com.elrefen.explore.video.player;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class MediaSourceHandlerCallback implements Handler.Callback {
    private final ConcatenatingMediaSource mediaSource;

    public MediaSourceHandlerCallback(ConcatenatingMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public final boolean handleMessage(Message message) {
        this.mediaSource.handleMessage(message);
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
