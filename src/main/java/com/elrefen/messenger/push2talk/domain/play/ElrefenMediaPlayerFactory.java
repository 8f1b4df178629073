/*
 * Pairs a fresh Android MediaPlayer from MediaPlayerFactory with a clip stream, giving a new
 * ElrefenMediaPlayer on each call.
 */
package com.elrefen.messenger.push2talk.domain.play;

import java.io.FileInputStream;
import java.io.IOException;

import javax.inject.Inject;

/** Builds an {@link ElrefenMediaPlayer} reading the given clip stream. */
public class ElrefenMediaPlayerFactory {

    public final MediaPlayerFactory mediaPlayerFactory;

    @Inject
    public ElrefenMediaPlayerFactory(MediaPlayerFactory mediaPlayerFactory) {
        this.mediaPlayerFactory = mediaPlayerFactory;
    }

    /**
     * Throws IOException when the stream's descriptor can't be set as the data source. No player
     * is returned then.
     */
    public ElrefenMediaPlayer create(FileInputStream stream) throws IOException {
        return new ElrefenMediaPlayer(mediaPlayerFactory.create(), stream);
    }
}
