/*
 * Drives one MediaPlayer for an audio uri and reports to an attached PlayerView. The player is
 * created on the first onPlayClicked, prepared asynchronously and started from the prepared
 * callback. While it plays, a Runnable reposts itself on the main-looper Handler every 250 ms to
 * push progress. attachView replays duration, progress and the play or pause state to a new view.
 * detachView releases the player and clears prepared, so a later play starts again from
 * preparation; errors release the player too, but they keep the view and show it paused.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays one audio clip for a call or push-to-talk bubble. The player is prepared on the first
 * play; progress is reported 0..100 of the clip's length while playing.
 */
public class PlayerPresenter {

  public interface PlayerView {
    void onPlay();

    void onLoading();

    void onPause();

    void onProgress(int progress);

    void showDuration(CharSequence duration);
  }

  private static final int PROGRESS_INTERVAL_MS = 250;

  public final Uri uri;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private PlayerView view;
  private MediaPlayer mediaPlayer;
  private boolean prepared;
  /**
   * Stops rescheduling once the player is gone or not playing, so the loop ends even when no
   * removeCallbacks call reached it.
   */
  private final Runnable progressTick = new Runnable() {
    @Override public void run() {
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        showProgress();
        handler.postDelayed(this, PROGRESS_INTERVAL_MS);
      }
    }
  };

  public PlayerPresenter(Uri uri) {
    this.uri = uri;
  }

  public void attachView(PlayerView view) {
    this.view = view;
    // Duration and position are valid only on a prepared player; before that the view is just
    // shown paused.
    if (prepared) {
      view.showDuration(formatDuration(mediaPlayer.getDuration()));
      showProgress();
    }
    if (prepared && mediaPlayer.isPlaying()) {
      view.onPlay();
    } else {
      view.onPause();
    }
  }

  /** The view goes away with its bubble: playback stops and the player is released. */
  public void detachView() {
    view = null;
    handler.removeCallbacks(progressTick);
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
      prepared = false;
    }
  }

  /**
   * With no player it prepares, and playback begins when preparation finishes. A player still
   * preparing ignores the click; a prepared one toggles between pause and start.
   */
  public void onPlayClicked() {
    if (mediaPlayer == null) {
      prepare();
    } else if (!prepared) {
      return;
    } else if (mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
      handler.removeCallbacks(progressTick);
      if (view != null) view.onPause();
    } else {
      start();
    }
  }

  /** Seeks to progress (0..100) of the clip; ignored until the clip is prepared. */
  public void seekTo(int progress) {
    if (prepared) {
      // Widened to long before multiplying so durations above about 21.4 million ms do not
      // overflow; for example, 30,000 ms at 25 seeks to 7,500 ms.
      mediaPlayer.seekTo((int) ((long) mediaPlayer.getDuration() * progress / 100));
    }
  }

  private void prepare() {
    mediaPlayer = new MediaPlayer();
    // Playback starts straight from the prepared callback, so the first click both loads and
    // plays.
    mediaPlayer.setOnPreparedListener(player -> {
      prepared = true;
      if (view != null) view.showDuration(formatDuration(player.getDuration()));
      start();
    });
    // On completion progress resets to 0 and the view shows paused; the player stays prepared, so
    // the next click restarts it.
    mediaPlayer.setOnCompletionListener(player -> {
      handler.removeCallbacks(progressTick);
      if (view != null) {
        view.onProgress(0);
        view.onPause();
      }
    });
    // Returning true marks the error as handled, so MediaPlayer does not also call the completion
    // listener.
    mediaPlayer.setOnErrorListener((player, what, extra) -> {
      detachAfterError();
      return true;
    });
    if (view != null) view.onLoading();
    try {
      mediaPlayer.setDataSource(uri.toString());
      mediaPlayer.prepareAsync();
    } catch (IOException | RuntimeException e) {
      detachAfterError();
    }
  }

  /**
   * detachView clears the view, so it is saved and restored; the bubble stays bound, shows paused
   * and gets a fresh player on the next click.
   */
  private void detachAfterError() {
    PlayerView attached = view;
    detachView();
    view = attached;
    if (view != null) view.onPause();
  }

  private void start() {
    mediaPlayer.start();
    if (view != null) view.onPlay();
    handler.post(progressTick);
  }

  private void showProgress() {
    int duration = mediaPlayer.getDuration();
    if (view != null && duration > 0) {
      // For example, position 15,000 of 60,000 ms reports 25; an unknown duration (0 or less)
      // reports nothing and avoids dividing by zero.
      view.onProgress((int) ((long) mediaPlayer.getCurrentPosition() * 100 / duration));
    }
  }

  /**
   * Negative input clamps to 0; 125,400 ms becomes 125 s and then "2:05".
   */
  static String formatDuration(int millis) {
    int seconds = Math.max(millis, 0) / 1000;
    return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
  }
}
