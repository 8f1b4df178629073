/*
 * Drives one media player through open, play, pause, seek and close for a single current clip, and
 * reports each step to listeners kept per session id. open marks the clip as pending, sets OPENING
 * and asks the clip to load its audio; onStreamReady then builds the media player and wires its
 * prepared, error and completion callbacks. Those callbacks and onProgress only post messages to
 * the InternalHandler made by the latest open, so the follow-up work (activatePendingClip,
 * notifyCompleted, notifyProgressUpdated, clearError) runs on the thread that called open. Most
 * events reach only the listener of one session id, while close notifies every listener.
 */
package com.elrefen.messenger.push2talk.domain.play;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.elrefen.android.SystemStatusProvider;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.chat.data.message.AudioClipProvider;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.push2talk.util.PttUtils;
import com.elrefen.trec.util.ProgressMonitor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * {@link AudioPlayer} backed by a {@link ElrefenMediaPlayer}. Player events are
 * forwarded to the listeners through an {@link InternalHandler}.
 */
public class AudioPlayerImpl implements AudioPlayer, AudioClipProvider.AudioStreamListener, ProgressMonitor.Listener {

    private static final String TAG = "AudioPlayerImpl";
    /**
     * Returned by getSessionId before the first open call has created a handler.
     */
    private static final String UNKNOWN = "";

    /** Dispatches player events on the thread that created it. */
    @SuppressLint("HandlerLeak")
    private static class InternalHandler extends Handler {

        /**
         * Fixed at creation. Every open call creates a new handler, so messages already queued on
         * an older handler are still delivered under that older session id.
         */
        public final String sessionId;

        /**
         * The no-argument Handler constructor binds to the calling thread's Looper, so open must
         * run on a thread that has one.
         */
        public InternalHandler(String sessionId) {
            super();
            this.sessionId = sessionId;
        }

        public static String sessionIdOf(InternalHandler handler) {
            return handler.sessionId;
        }

        @Override
        public void handleMessage(final Message msg) {
            // Every posting method passes this player as the message object through obtainMessage,
            // which is what makes the cast hold.
            AudioPlayerImpl caller = (AudioPlayerImpl) msg.obj;
            // Each case passes this handler's own session id, so the work reaches the listener of
            // the session that opened the clip.
            switch (msg.what) {
                case MSG_CLIP_OPENED:
                    caller.activatePendingClip(sessionId);
                    break;
                case MSG_CLIP_COMPLETED:
                    caller.notifyCompleted(sessionId);
                    break;
                case MSG_PROGRESS_UPDATED:
                    caller.notifyProgressUpdated(sessionId);
                    break;
                case MSG_ERROR:
                    caller.clearError(sessionId);
                default:
                    // Unsupported message type
                    break;
            }
        }
    }

    /**
     * Message codes handled by InternalHandler; they only need to be distinct.
     */
    private static final int MSG_PROGRESS_UPDATED = 2;
    private static final int MSG_CLIP_COMPLETED = 3;
    private static final int MSG_ERROR = 4;
    private static final int MSG_CLIP_OPENED = 1;

    /**
     * resume starts it with this player as listener only when it is idle; pause and
     * pauseMonitoring stop it.
     */
    public ProgressMonitor progressMonitor;
    public final ElrefenMediaPlayerFactory mediaPlayerFactory;
    public final AudioCache audioCache;
    public final SystemStatusProvider systemStatusProvider;

    /**
     * Created anew in onStreamReady for each loaded stream and null before the first one, which
     * getCurrentPosition reports as -1.
     */
    public ElrefenMediaPlayer mediaPlayer;

    /**
     * Set by each open; notifyOpened runs it once and clears it, and clearError drops it.
     */
    public Runnable completionCallback;
    public InternalHandler handler;
    public State state = State.NOT_READY;
    /**
     * clip is the prepared clip; pendingClip is the one loading between open and MSG_CLIP_OPENED
     * or MSG_ERROR, when it is promoted or dropped.
     */
    public AudioClipProvider clip, pendingClip;
    public InputStream stream;
    /**
     * Until the first open call sets this, notifyClipChanged reports nothing.
     */
    public boolean opening;
    /**
     * Holds at most one listener per session id, so a second addListener for the same id replaces
     * the first.
     */
    public Map<String, AudioPlaybackListener> listeners;

    @Inject
    public AudioPlayerImpl(ElrefenMediaPlayerFactory mediaPlayerFactory, AudioCache audioCache, SystemStatusProvider systemStatusProvider, ProgressMonitor progressMonitor) {

        // Iterating a ConcurrentHashMap in close tolerates listeners being added or removed
        // meanwhile.
        listeners = new ConcurrentHashMap<String, AudioPlaybackListener>();

        this.mediaPlayerFactory = mediaPlayerFactory;
        this.audioCache = audioCache;
        this.systemStatusProvider = systemStatusProvider;
        this.progressMonitor = progressMonitor;
    }

    @Override
    public AudioClipProvider getClip() {
        // Stays null while a new clip loads, since open closes any previous clip and only
        // activatePendingClip sets it.
        return clip;
    }

    /**
     * Closes the stream, stops the player only when PLAYING, stops monitoring and tells every
     * listener, not just one session's.
     */
    @Override
    public synchronized void close() {
        if (clip != null) {
            Logger.info(TAG, "closeClip()" + ": " + clip.getUri());
        }
        // Release the clip's input stream
        PttUtils.closeStream(stream);
        stream = null;
        if (state == State.PLAYING) {
            mediaPlayer.stop();
        }
        pauseMonitoring();
        // Set after pauseMonitoring, which itself sets PAUSED, so the final state is NOT_READY.
        state = State.NOT_READY;
        for (AudioPlaybackListener listener : listeners.values()) {
            listener.onClipClosed(clip);
        }

        // Cleared only after the loop so listeners receive the clip being closed.
        clip = null;
    }

    @Override
    public synchronized void reset() {
        // close runs only if a clip is loaded or loading; listeners are cleared either way.
        if (state != State.NOT_READY) {
            close();
        }
        listeners.clear();
    }

    @Override
    public void seekTo(String sessionId, int ms) {
        // Only NOT_READY is rejected; the seek goes straight to the media player and only this
        // session's listener hears of it.
        if (state == State.NOT_READY) {
            throw new IllegalStateException();
        }
        Logger.info(TAG, "seek(): " + clip.getUri() + " " + ms);
        mediaPlayer.seekTo(ms);
        AudioPlaybackListener listener = listeners.get(sessionId);
        if (listener != null) {
            listener.onSeek(clip, ms);
        }
    }

    @Override
    public synchronized void open(String sessionId, final AudioClipProvider newClip, Runnable completionCallback) {
        this.completionCallback = completionCallback;
        // Callback and handler are replaced even when the clip is already open, so later events go
        // to this session id.
        handler = new InternalHandler(sessionId);
        // Example: open("a", x, cb) loads x and runs cb once prepared; open("b", x, null) then
        // reloads nothing, runs no callback since it is now null, and tells only b's listener.
        if (newClip.isSameClip(clip)) {
            Logger.info(TAG, "open(): clip " + newClip.getUri() + " is already open");
            notifyOpened(sessionId);
            return;
        }
        Logger.info(TAG, "open(): " + newClip.getUri());

        // We set the pending clip, since it's still opening
        pendingClip = newClip;
        // Nothing in this class clears it again, so from the first open notifyClipChanged always
        // reaches listeners.
        opening = true;

        // close also releases the stream; without a clip, only a stream left by a load that never
        // prepared needs closing.
        if(clip != null){
            // If there is already an opened clip, close it and open new.
            close();
        } else {
            releaseStream();
        }

        // Notify opening state
        state = State.OPENING;
        notifyClipChanged(sessionId,true);

        // The clip answers through onStreamReady with the loaded stream or null.
        newClip.loadAudio(audioCache, this);
    }

    /**
     * From PAUSED, starts monitoring if idle, starts playback and tells only this session's
     * listener.
     */
    @Override
    public void resume(String sessionId) {
        // OPENING is ignored; only NOT_READY is rejected.
        if (state == State.NOT_READY) {
            throw new IllegalStateException();
        }
        if (state == State.OPENING) {
            return;
        }
        if (state == State.PLAYING) {
            // No need to change state
            return;
        }
        Logger.info(TAG, "resume(): " + clip.getUri());
        state = State.PLAYING;
        if (!progressMonitor.isRunning()) {
            progressMonitor.start(this);
        }
        mediaPlayer.play();
        AudioPlaybackListener listener = listeners.get(sessionId);
        if (listener != null) {
            listener.onPlaybackResumed(clip);
        }
    }

    @Override
    public void pause(String sessionId) {
        // Pausing from NOT_READY, OPENING or PAUSED does nothing and notifies no one.
        if (state != State.PLAYING) {
            // No need to change state
            return;
        }
        Logger.info(TAG, "pause(): " + clip.getUri());
        state = State.PAUSED;
        mediaPlayer.pause();

        AudioPlaybackListener listener = listeners.get(sessionId);
        if (listener != null) {
            listener.onPlaybackPaused(clip);
        }
        if (progressMonitor.isRunning()) {
            progressMonitor.stop();
        }
    }

    @Override
    public float getVolume() {
        // The device-wide volume ratio, not a setting of this player.
        return systemStatusProvider.getVolumeRatio();
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer == null ? -1 : mediaPlayer.getPosition();
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public void addListener(String sessionId, AudioPlaybackListener listener) {
        listeners.put(sessionId, listener);
    }

    @Override
    public void removeListener(String sessionId) {
        listeners.remove(sessionId);
    }

    @Override
    public String getSessionId() {
        // Before the first open there is no handler, so the empty UNKNOWN id is returned.
        return handler == null ? UNKNOWN : InternalHandler.sessionIdOf(handler);
    }

    /**
     * A null or non-file stream ends in MSG_ERROR; otherwise it builds the media player and wires
     * its three callbacks, each posting to handler.
     */
    @Override
    public void onStreamReady(InputStream inputStream) {
        if (inputStream == null) {
            Logger.error(TAG, "Could not open input stream for clip: " +
                           (pendingClip == null ? null : pendingClip.getUri()),
                new Exception());
            notifyError();
            return;
        }
        try {
            // Stored before the type check so a rejected stream is still closed by clearError's
            // releaseStream.
            stream = inputStream;
            if (!(stream instanceof FileInputStream)) {
                Logger.error(TAG, "Invalid stream: " + stream);
                notifyError();
                return;
            }
            mediaPlayer = mediaPlayerFactory.create((FileInputStream) inputStream);
            MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Reports the end of preparation by posting MSG_CLIP_OPENED with the duration
                    // under durationInMs.
                    int duration = mp.getDuration();
                    // Notify
                    Message msg = handler.obtainMessage(MSG_CLIP_OPENED, AudioPlayerImpl.this);
                    Bundle data = new Bundle();
                    data.putInt("durationInMs", duration);
                    msg.setData(data);
                    msg.sendToTarget();
                }
            };
            MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    notifyError();
                    // With Android's MediaPlayer, returning true marks the error as handled, so
                    // the completion listener is not also called.
                    return true;
                }
            };
            MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                // Captures the clip that was pending when this player was wired.
                private final AudioClipProvider clipAtStart = pendingClip;

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After another open, clip is null or a different clip, so the event is
                    // dropped.
                    if (clip != null && clipAtStart == clip) {
                        handler.obtainMessage(MSG_CLIP_COMPLETED, AudioPlayerImpl.this).sendToTarget();
                    } 
                }
            };
            mediaPlayer.setListeners(preparedListener, onErrorListener, onCompletionListener);
        } catch (IOException e) {
            Logger.error(TAG, "Error creating media player", e);
            notifyError();
        } catch (SecurityException e) {
            Logger.error(TAG, "Error accessing input file's stream. Stream possibly" +
                " closed", e);
            notifyError();
        }
    }

    /**
     * Posts to the latest handler, so progress appears on its thread under its session id.
     */
    @Override
    public void onProgress() {
        // Requires a handler, so open must have been called first.
        handler.obtainMessage(MSG_PROGRESS_UPDATED, this).sendToTarget();
    }

    public final void notifyError() {
        handler.obtainMessage(MSG_ERROR, this).sendToTarget();
    }

    /**
     * The callback runs at most once per open; the listener receives the current clip.
     */
    public final void notifyOpened(String sessionId) {
        if (completionCallback != null) {
            completionCallback.run();
            clearCompletionCallback();
        }
        AudioPlaybackListener listener = listeners.get(sessionId);
        if (listener != null) {
            listener.onClipOpened(clip);
        }

    }

    /**
     * Sets PAUSED, so playback waits for resume.
     */
    public final void activatePendingClip(String sessionId) {
        // The clip is already prepared.
        state = State.PAUSED;
        // Promote the pending clip to the current one
        clip = this.pendingClip;
        // Runs before pendingClip is cleared so the listener gets the clip with opening false;
        // clip is promoted first so onClipOpened gets the new clip.
        notifyClipChanged(sessionId, false);
        pendingClip = null;
        notifyOpened(sessionId);
    }

    /**
     * Example: with a duration of 4200 ms the listener gets progress 4200 of 4200, then may return
     * a next clip, opened in the same session without a callback.
     */
    private void notifyCompleted(String sessionId) {
        if (clip != null) {
            Logger.info(TAG, "complete(): " + clip.getUri());
            pauseMonitoring();
            AudioPlaybackListener listener = listeners.get(sessionId);
            AudioClipProvider nextClip = null;
            if (listener != null) {
                int duration = mediaPlayer.getDuration();
                listener.onProgressUpdated(clip, duration, duration);
                nextClip = listener.onPlaybackCompleted(clip);
            }
            if (nextClip != null) {
                // A subsequent call to open() will notify of close/complete + open
                open(sessionId, nextClip, null);
            }
        }
    }

    /**
     * The listener receives the failed pendingClip before it is cleared; the state returns to
     * NOT_READY.
     */
    private void clearError(String sessionId) {
        releaseStream();
        clearCompletionCallback();
        state = State.NOT_READY;
        notifyClipChanged(sessionId, false);
        AudioPlaybackListener listener = listeners.get(sessionId);
        if (listener != null) {
            listener.onClipError(pendingClip);
        }
        pendingClip = null;
    }

    private void notifyProgressUpdated(String sessionId) {
        int position = mediaPlayer.getPosition();
        // A position of -1 yields no progress update.
        if (position != -1) {
            AudioPlaybackListener listener = listeners.get(sessionId);
            if (listener != null) {
                listener.onProgressUpdated(clip, position, mediaPlayer.getDuration());
            }
        }
    }

    /**
     * Used by close and notifyCompleted; always sets PAUSED, which close then overrides.
     */
    public final void pauseMonitoring() {
        if (progressMonitor.isRunning()) {
            progressMonitor.stop();
        }
        state = State.PAUSED;
    }

    public final void releaseStream() {
        PttUtils.closeStream(stream);
        stream = null;
    }

    public final synchronized void clearCompletionCallback() {
        completionCallback = null;
    }

    /**
     * The opening parameter is the value reported; the field of the same name only decides whether
     * anything is sent.
     */
    public final void notifyClipChanged(String sessionId, boolean opening) {
        if (this.opening) {
            AudioPlaybackListener listener = listeners.get(sessionId);
            if (listener != null) {
                listener.onOpeningChanged(pendingClip, opening);
            }
        }
    }

}
