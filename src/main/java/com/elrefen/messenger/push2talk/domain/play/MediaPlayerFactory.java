package com.elrefen.messenger.push2talk.domain.play;

import android.media.MediaPlayer;

import javax.inject.Inject;

/** Creates Android media players (one per clip). */
public class MediaPlayerFactory {

    @Inject
    public MediaPlayerFactory() {
    }

    public MediaPlayer create() {
        return new MediaPlayer();
    }
}
