package com.elrefen.messenger.push2talk.domain.play;

import com.elrefen.chat.data.message.AudioClipProvider;

/**
 * An AudioPlaybackListener whose subclasses override only the events they need; the others do
 * nothing, and a completed clip is followed by none.
 */
public class AudioPlaybackListenerAdapter implements AudioPlaybackListener {

    @Override public void onClipOpened(AudioClipProvider clip) {
    }

    @Override public void onClipClosed(AudioClipProvider clip) {
    }

    @Override public void onClipError(AudioClipProvider clip) {
    }

    @Override public void onOpeningChanged(AudioClipProvider clip, boolean opening) {
    }

    @Override public void onPlaybackResumed(AudioClipProvider clip) {
    }

    @Override public void onPlaybackPaused(AudioClipProvider clip) {
    }

    @Override public void onSeek(AudioClipProvider clip, int ms) {
    }

    @Override public void onProgressUpdated(AudioClipProvider clip, int position, int duration) {
    }

    @Override public AudioClipProvider onPlaybackCompleted(AudioClipProvider clip) {
        return null;
    }

    /** The clip's volume changed (the voice note got louder or quieter). */
    public void onVolumeChanged(AudioClipProvider clip) {
    }
}
