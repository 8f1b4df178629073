package com.elrefen.messenger.push2talk.domain.play;

import com.elrefen.chat.data.message.AudioClipProvider;

/**
 * Events of an {@link AudioPlayer} for one session (see AudioPlayer.addListener).
 */
public interface AudioPlaybackListener {

    void onClipOpened(AudioClipProvider clip);

    /** The clip may be null when nothing was open. */
    void onClipClosed(AudioClipProvider clip);

    void onClipError(AudioClipProvider clip);

    void onOpeningChanged(AudioClipProvider clip, boolean opening);

    void onPlaybackResumed(AudioClipProvider clip);

    void onPlaybackPaused(AudioClipProvider clip);

    void onSeek(AudioClipProvider clip, int ms);

    void onProgressUpdated(AudioClipProvider clip, int position, int duration);

    /** Returns the clip to play next, or null to stop. */
    AudioClipProvider onPlaybackCompleted(AudioClipProvider clip);
}
