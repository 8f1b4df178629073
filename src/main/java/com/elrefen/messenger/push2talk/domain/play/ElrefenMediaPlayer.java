package com.elrefen.messenger.push2talk.domain.play;

import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * An Android {@link MediaPlayer} playing one clip stream. setListeners starts preparing it; the
 * prepared listener then reports the clip opened.
 */
public class ElrefenMediaPlayer {

    public final MediaPlayer mediaPlayer;

    public ElrefenMediaPlayer(MediaPlayer mediaPlayer, FileInputStream stream) throws IOException {
        this.mediaPlayer = mediaPlayer;
        mediaPlayer.setDataSource(stream.getFD());
    }

    public void setListeners(MediaPlayer.OnPreparedListener preparedListener,
        MediaPlayer.OnErrorListener errorListener, MediaPlayer.OnCompletionListener completionListener) {
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.prepareAsync();
    }

    public void play() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    /** Stops and releases the player: a stopped clip is opened again with a new player. */
    public void stop() {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    public void seekTo(int ms) {
        mediaPlayer.seekTo(ms);
    }

    public int getPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }
}
