/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): a plain player of the members the
 * app calls. It decodes nothing: preparing a source makes the player ready at once, and the play
 * state, repeat mode, position and listeners behave as ExoPlayer reports them.
 */
package com.google.android.exoplayer2;

import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

  /**
   * Listeners are called right away on the caller's thread, unlike ExoPlayer, which posts its
   * events to the application looper.
   */
  private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
  /**
   * These are only stored: no size or first-frame callback is ever sent, unlike ExoPlayer.
   */
  private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
  private int playbackState = STATE_IDLE;
  private boolean playWhenReady;
  private int repeatMode = REPEAT_MODE_OFF;
  private long positionMs;
  private float volume = 1f;
  private MediaSource mediaSource;
  private TextureView textureView;

  public SimpleExoPlayer() {
  }

  /** The app's player: its renderers, track choice, buffering and meters (none decode here). */
  public SimpleExoPlayer(android.content.Context context, RenderersFactory renderersFactory,
      com.google.android.exoplayer2.trackselection.TrackSelector trackSelector, LoadControl loadControl,
      com.google.android.exoplayer2.drm.DrmSessionManager<com.google.android.exoplayer2.drm.FrameworkMediaCrypto> drmSessionManager,
      com.google.android.exoplayer2.upstream.BandwidthMeter bandwidthMeter,
      com.google.android.exoplayer2.analytics.AnalyticsCollector.Factory analyticsCollectorFactory, android.os.Looper looper) {
  }

  public void addListener(Player.EventListener listener) {
    listeners.add(listener);
  }

  public void removeListener(Player.EventListener listener) {
    listeners.remove(listener);
  }

  public void addVideoListener(VideoListener listener) {
    videoListeners.add(listener);
  }

  public void setVideoTextureView(TextureView textureView) {
    this.textureView = textureView;
  }

  public TextureView getVideoTextureView() {
    return textureView;
  }

  public void setVolume(float volume) {
    this.volume = volume;
  }

  public float getVolume() {
    return volume;
  }

  public void setRepeatMode(int repeatMode) {
    if (this.repeatMode != repeatMode) {
      this.repeatMode = repeatMode;
      for (Player.EventListener listener : listeners) {
        listener.onRepeatModeChanged(repeatMode);
      }
    }
  }

  public int getRepeatMode() {
    return repeatMode;
  }

  public void prepare(MediaSource mediaSource) {
    this.mediaSource = mediaSource;
    positionMs = 0;
    setState(STATE_BUFFERING);
    setState(STATE_READY);
  }

  public MediaSource getMediaSource() {
    return mediaSource;
  }

  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady != playWhenReady) {
      this.playWhenReady = playWhenReady;
      notifyState();
    }
  }

  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  public int getPlaybackState() {
    return playbackState;
  }

  public void seekTo(long positionMs) {
    this.positionMs = positionMs;
    for (Player.EventListener listener : listeners) {
      listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
    }
    if (playbackState == STATE_ENDED) {
      setState(STATE_READY);
    }
  }

  /**
   * Only prepare and seekTo move this value; it does not advance during play as ExoPlayer's does.
   */
  public long getCurrentPosition() {
    return positionMs;
  }

  /** The source played to its end (what the decoder reports; here called by whoever plays it). */
  public void onSourceEnded() {
    // ExoPlayer has no such public method; with repeat on, this stays ready without rewinding or
    // reporting a discontinuity.
    setState(repeatMode == REPEAT_MODE_OFF ? STATE_ENDED : STATE_READY);
  }

  public void stop() {
    mediaSource = null;
    setState(STATE_IDLE);
  }

  public void release() {
    listeners.clear();
    videoListeners.clear();
    textureView = null;
    mediaSource = null;
    playbackState = STATE_IDLE;
  }

  private void setState(int state) {
    if (playbackState != state) {
      playbackState = state;
      notifyState();
    }
  }

  private void notifyState() {
    for (Player.EventListener listener : listeners) {
      listener.onPlayerStateChanged(playWhenReady, playbackState);
    }
  }
}
