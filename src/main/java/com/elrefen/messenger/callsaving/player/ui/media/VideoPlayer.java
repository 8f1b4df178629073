/*
 * Adds video output to the audio player. loadVideo replaces any existing MediaPlayer with a new
 * one, wires its callbacks back into the inherited handlers and prepares the given URL
 * synchronously. bindSurface registers this object as a SurfaceHolder callback, so the player
 * renders onto the surface once it exists. play applies a stored seek position before starting,
 * and seekTo records one while not playing. loadVideo must have created a player before play,
 * seekTo, mute or the size getters are used.
 */
package com.elrefen.messenger.callsaving.player.ui.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.DeferredFactory;

import java.io.IOException;

import javax.inject.Inject;

public class VideoPlayer extends AudioPlayer implements SurfaceHolder.Callback {

  private static final String TAG = "VideoPlayer";

  public String dataSource;
  public boolean prepared;

  @Inject
  public VideoPlayer(DeferredFactory deferredFactory, JobDispatcher jobDispatcher,
      AudioCacheHolder audioCacheHolder) {
    super(deferredFactory, jobDispatcher, audioCacheHolder);
  }

  public void loadVideo(String videoUrl) {
    // Recorded first, so getDataSource reports this URL even if the loading check below throws.
    dataSource = videoUrl;

    if (loading) {
      throw new IllegalStateException("VideoPlayer is already loading");
    } else if (dataSource != null) {
      // The earlier player is stopped and released before a new one replaces it, freeing its
      // native resources and its timer.
      if (mediaPlayer != null) {
        releasePlayer();
      }
      createMediaPlayer();
    }

    try {
      notifyStateChanged(State.LOADING);
      mediaPlayer.setDataSource(videoUrl);
      // The stream type has to be set before prepare() for MediaPlayer to honour it.
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      // Blocks until the player is prepared. An IOException is logged, and the error listener is
      // notified.
      mediaPlayer.prepare();
    } catch (final IOException e) {
      Logger.error(TAG, "IOException when prepare VideoPlayer: " + e.getMessage());
      // Routes the failure through the same handler MediaPlayer's own error callback uses, with
      // the IO extra code.
      onMediaError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
    }
  }

  public void createMediaPlayer() {
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnPreparedListener(this::onPrepared);
    mediaPlayer.setOnCompletionListener(this::onCompletion);
    mediaPlayer.setOnSeekCompleteListener(this::onSeekComplete);
    mediaPlayer.setOnErrorListener(this::onMediaError);
    // Each player gets its own timer, which releasePlayer cancels along with the old player.
    jobTimer = jobDispatcher.createTimer("AudioPlayer");
    prepared = true;
  }

  public void releasePlayer() {
    if (jobTimer != null) {
      jobTimer.cancel();
    }
    releasePlayerListeners();
    // stop is wrapped because MediaPlayer rejects it in some states; release is valid in any
    // state.
    runSafely(mediaPlayer::stop);
    mediaPlayer.release();
    prepared = false;
  }

  public void mute() {
    // Zero gain on the left and right channels silences this player without changing the system
    // volume.
    mediaPlayer.setVolume(0, 0);
  }

  public void play() {
    // A play request made during loading is dropped, not queued.
    if (loading) {
      return;
    }
    if (!playing) {
      // Example: seekTo(5000) while paused stores 5000, and the next play() seeks there, resets it
      // to 0 and starts. A second play() after a pause does not seek again unless seekTo ran in
      // between.
      if (pendingSeekPosition > 0) {
        runSafely(() -> mediaPlayer.seekTo(pendingSeekPosition));
        pendingSeekPosition = 0;
      }
      playing = true;
      // The progress task is scheduled before start, so updates begin together with playback.
      startProgressTimer();
      runSafely(mediaPlayer::start);
      notifyStateChanged(State.PLAYING);
    }
  }

  public void bindSurface(SurfaceHolder surfaceHolder) {
    if (loading) {
      throw new IllegalStateException("VideoPlayer is already loading");
    }
    // Only registers the callback; setDisplay happens in surfaceCreated once the surface is
    // usable.
    surfaceHolder.addCallback(this);
  }

  public void seekTo(int position) {
    mediaPlayer.seekTo(position);
    // When not playing, also stored, so the next play() seeks here again and then clears it.
    if (!playing) {
      pendingSeekPosition = position;
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder surfaceHolder) {
    try {
      // setDisplay throws IllegalStateException if the player engine is released or not
      // initialized; that is logged, not propagated.
      mediaPlayer.setDisplay(surfaceHolder);
    } catch (IllegalStateException e) {
      Logger.error(TAG, "Exception when setDisplay: " + e.getMessage());
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

  }

  @Override
  public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

  }

  public boolean isPrepared() {
    return prepared;
  }

  public int getVideoHeight() {
    // MediaPlayer returns 0 until the video size is known after preparation.
    return mediaPlayer.getVideoHeight();
  }

  public int getVideoWidth() {
    return mediaPlayer.getVideoWidth();
  }

  public String getDataSource() {
    return dataSource;
  }
}
