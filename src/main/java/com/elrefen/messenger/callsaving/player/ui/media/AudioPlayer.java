/*
 * Wraps an Android MediaPlayer in a small state machine and pushes state, progress and error
 * events to at most one listener of each kind. The MediaPlayer callbacks onPrepared, onCompletion,
 * onSeekComplete and onMediaError update the playing, loading, position and duration fields and
 * forward events. pause and stop cancel the progress task before touching the player. Calls that
 * MediaPlayer may reject in its current state go through runSafely or executeSafely, which log
 * IllegalStateException and fall back. The player and timer are created by subclasses such as
 * VideoPlayer, so both must exist before playback methods run.
 */
package com.elrefen.messenger.callsaving.player.ui.media;

import android.media.MediaPlayer;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.JobTimer;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.DeferredFactory;

import java.util.TimerTask;

import javax.inject.Inject;

public class AudioPlayer {

  private static final String TAG = "AudioPlayer";

  /**
   * Possible states of the AudioPlayer.
   */
  public enum State {
    NOT_LOADED, LOADING, STOPPED, PLAYING, LOADED, PAUSED
  }

  /**
   * A value-returning action whose IllegalStateException executeSafely catches; MediaPlayer getter
   * references fit it directly.
   */
  protected interface Target<T> {
    T execute();
  }

  /**
   * Represents a listener to changes in AudioPlayer's state.
   */
  public interface OnStateChangeListener {
    void onStateChanged(State state);
  }

  /**
   * Represents a listener to changes the progress of the AudioPlayer.
   */
  public interface OnProgressListener {
    void onProgress(int currentPosition, int duration);
  }

  /**
   * Represents a listener to Errors inside the AudioPlayer.
   */
  public interface OnErrorListener {
    void onError(AudioPlayerException error);
  }

  public MediaPlayer mediaPlayer;
  public boolean playing;
  public boolean loading;


  /**
   * always set the pendingSeekPosition when we try to seek, even if the media playback has not yet been
   * started.
   */
  public int pendingSeekPosition = 0;

  /**
   * Cached by onPrepared and returned as fallbacks when the live MediaPlayer getters throw.
   */
  public int duration;
  public int currentPosition;

  /**
   * Created per media player by the subclass; startProgressTimer schedules its repeating task on
   * it.
   */
  public JobTimer jobTimer;
  public TimerTask positionTimerTask;

  public OnStateChangeListener stateChangeListener;
  public OnProgressListener progressListener;
  public OnErrorListener errorListener;

  public final JobDispatcher jobDispatcher;

  @Inject
  public AudioPlayer(DeferredFactory deferredFactory, JobDispatcher jobDispatcher,
      AudioCacheHolder audioCacheHolder) {
    this.jobDispatcher = jobDispatcher;
  }

  /**
   * Sets the state change listener for the AudioPlayer;
   */
  public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
    this.stateChangeListener = stateChangeListener;
  }

  /**
   * Sets the progress update listener for the AudioPlayer;
   */
  public void setOnProgressListener(OnProgressListener progressListener) {
    this.progressListener = progressListener;
  }

  /**
   * Sets the error update listener for the AudioPlayer;
   */
  public void setOnErrorListener(OnErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  /**
   * Return true if the player is playing, false otherwise.
   */
  public boolean isPlaying() {
    return playing;
  }

  public int getDuration() {
    // Falls back to the duration cached in onPrepared if MediaPlayer rejects the query in its
    // current state.
    return executeSafely(mediaPlayer::getDuration, duration);
  }

  public int getPosition() {
    // Same fallback pattern as getDuration, using the position captured at prepare time.
    return executeSafely(mediaPlayer::getCurrentPosition, currentPosition);
  }

  public void onSeekComplete(MediaPlayer mp) {
    updateProgress();
  }


  public void onCompletion(MediaPlayer mp) {
    markStopped();
  }

  public void onPrepared(MediaPlayer mp) {
    // Preparation has finished but playback has not begun; play() must be called to start.
    loading = false;
    playing = false;

    // Defaults of 0 are used if the freshly prepared player still throws.
    currentPosition = executeSafely(mp::getCurrentPosition, 0);
    duration = executeSafely(mp::getDuration, 0);

    notifyStateChanged(State.LOADED);
  }

  public boolean onMediaError(MediaPlayer mp, int what, int extra) {
    // Returning true tells MediaPlayer the error was handled, so it does not also invoke the
    // completion listener.
    return reportError();
  }

  public void notifyStateChanged(State state) {
    if (stateChangeListener != null) {
      stateChangeListener.onStateChanged(state);
    }
  }

  public void notifyProgress(int currentPosition, int duration) {
    if (progressListener != null) {
      progressListener.onProgress(currentPosition, duration);
    }
  }

  public void notifyError(AudioPlayerException exception) {
    if (errorListener != null) {
      errorListener.onError(exception);
    }
  }

  public void markStopped() {
    // Playback reached the end, so the repeating progress task is cancelled before listeners hear
    // STOPPED.
    positionTimerTask.cancel();
    playing = false;
    notifyStateChanged(State.STOPPED);
  }

  public boolean reportError() {
    notifyError(new AudioPlayerException());
    // onMediaError passes this value straight back to MediaPlayer as its handled flag.
    return true;
  }

  public void updateProgress() {
    notifyProgress(getPosition(), getDuration());
  }

  /**
   * Catches only IllegalStateException, which MediaPlayer throws for a call invalid in its state;
   * any other exception propagates.
   */
  public void runSafely(Runnable action) {
    try {
      action.run();
    } catch (IllegalStateException e) {
      Logger.error(TAG, e.getMessage(), e);
    }
  }

  public <T> T executeSafely(Target<T> action, T alternative) {
    try {
      return action.execute();
    } catch (IllegalStateException e) {
      Logger.error(TAG, e.getMessage(), e);
      return alternative;
    }
  }

  public void startProgressTimer() {
    positionTimerTask = new TimerTask() {
      @Override
      public void run() {
        notifyProgress(getPosition(), getDuration());
      }
    };

    // Starts with no delay and repeats with a period of 16, so listeners get a steady stream of
    // position updates while playing.
    jobTimer.scheduleRepeating(positionTimerTask, 0, 16);
  }

  public void pause() {
    // The flag is cleared first so a later play() passes its not-playing check and starts again.
    playing = false;
    // The task exists only after play() has run at least once, hence the null check.
    if (positionTimerTask != null) {
      positionTimerTask.cancel();
    }
    runSafely(mediaPlayer::pause);
    notifyStateChanged(State.PAUSED);
  }

  public void stop() {
    playing = false;
    if (positionTimerTask != null) {
      positionTimerTask.cancel();
    }
    // After MediaPlayer.stop the player must be prepared again before start is valid; an invalid
    // call is only logged by runSafely.
    runSafely(mediaPlayer::stop);
    notifyStateChanged(State.STOPPED);
  }

  public void releasePlayerListeners() {
    // Clears the four callbacks set in VideoPlayer.createMediaPlayer so the old player no longer
    // calls into this object once it is released.
    mediaPlayer.setOnPreparedListener(null);
    mediaPlayer.setOnCompletionListener(null);
    mediaPlayer.setOnSeekCompleteListener(null);
    mediaPlayer.setOnErrorListener(null);
  }
}
