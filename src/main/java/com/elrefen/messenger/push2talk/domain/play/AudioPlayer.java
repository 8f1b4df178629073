package com.elrefen.messenger.push2talk.domain.play;

import com.elrefen.chat.data.message.AudioClipProvider;

/**
 * Plays audio streams acquired through {@link AudioClipProvider}.
 * This interface allows to open or close an audio stream, to modify its
 * current playback position, and to query about the state of the currently
 * loaded audio stream.
 */
public interface AudioPlayer {

    /**
     * NOT_READY holds before a clip is open and after close or an error; OPENING while a clip
     * loads; PLAYING and PAUSED only once the clip is prepared.
     */
    enum State {
        NOT_READY, OPENING, PLAYING, PAUSED
    }

    /**
     * Unloads the audio stream currently open, and resets the internal state of this player.
     * Also unregisters all listeners.
     */
    void reset();

    /**
     * Opens the audio stream specified by a {@link AudioClipProvider}.
     *
     * @param clip the stream to be opened.
     * @param callback executed if the audio clip could be opened.
     */
    void open(String sessionId, AudioClipProvider clip, Runnable callback);

    /**
     * @return the {@link AudioClipProvider} whose audio data is
     * currently loaded. This value will be unmodified until loading is complete.
     */
    AudioClipProvider getClip();

    /**
     * Resumes playback.
     */
    void resume(String sessionId);

    /**
     * Unloads the audio stream currently open and stops the player if it is playing.
     */
    void close();

    /**
     * Pauses playback.
     */
    void pause(String sessionId);

    /**
     * @return the current volume of the playback stream.
     */
    float getVolume();

    /**
     * Seeks to the specified time in milliseconds.
     *
     * @param ms the offset in milliseconds from the start
     *            to seek to.
     */
    void seekTo(String sessionId, int ms);

    /**
     * @return The current playback position.
     */
    int getCurrentPosition();

    /**
     * @return The current audio player state.
     */
    State getState();

    /**
     * Registers a listener on this {@code AudioPlayer}.
     */
    void addListener(String sessionId, AudioPlaybackListener listener);

    /**
     * Unregisters a listener from this {@code AudioPlayer}.
     */
    void removeListener(String sessionId);

    /**
     * The session id given to the most recent open call; the implementation returns an empty
     * string before any open call.
     */
    String getSessionId();
}
