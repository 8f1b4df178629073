package com.elrefen.messenger.callsaving.player.ui.media;

/**
 * The error AudioPlayer hands its error listener when MediaPlayer reports a failure.
 */
public class AudioPlayerException extends Exception {
}
