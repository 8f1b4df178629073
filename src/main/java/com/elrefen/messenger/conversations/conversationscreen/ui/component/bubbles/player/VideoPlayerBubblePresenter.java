/*
 * Binds one video bubble's MessageContent to a MediaPlayer that renders on the bubble's
 * SurfaceHolder. attachView fills in time and duration, shows loading, registers the surface
 * callback and starts asynchronous preparation. The callback gives the player a surface when one
 * appears, and releases the player or drops its display when the surface goes. Preparation is
 * guarded so at most one player exists, and it needs a holder and a video url. A failure releases
 * the player and shows retry, which onContainerClicked answers by preparing again; detachView must
 * run when the bubble is unbound.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import com.annimon.stream.Optional;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageContent;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.io.IOException;

/**
 * Plays the video of one video bubble on the bubble's surface. Once prepared, an auto-play video
 * starts at once (showReady(true)); others show the thumbnail and the play button.
 */
public class VideoPlayerBubblePresenter {

  public interface VideoPlayerView {
    void showRetry();

    void setTime(String time);

    void setDuration(String duration);

    void showPlaying();

    void showReady(boolean stopped);

    void onStop();

    void showLoading();
  }

  public final MessageContent content;
  public final ImageLoader imageLoader;
  public final Optional<ActionCommand> actionCommand;
  private VideoPlayerView view;
  private SurfaceHolder holder;
  private MediaPlayer mediaPlayer;
  private boolean prepared;
  /**
   * surfaceCreated hands the new surface to an existing player, or starts preparing when an
   * earlier release left none.
   */
  private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
    @Override public void surfaceCreated(SurfaceHolder surfaceHolder) {
      if (mediaPlayer != null) mediaPlayer.setDisplay(surfaceHolder);
      else prepare();
    }

    @Override public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width,
        int height) {
    }

    // A prepared player is released outright, so a returning surface prepares again from scratch;
    // a player still preparing only loses its display so preparation can finish.
    @Override public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
      if (prepared) release();
      else if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }
  };

  public VideoPlayerBubblePresenter(MessageContent content, ImageLoader imageLoader,
      Optional<ActionCommand> actionCommand) {
    this.content = content;
    this.imageLoader = imageLoader;
    this.actionCommand = actionCommand;
  }

  public void attachView(VideoPlayerView view, SurfaceHolder holder) {
    this.view = view;
    this.holder = holder;
    view.setTime(content.getBottomContent().getTimestamp());
    // The content duration is treated as seconds and scaled to milliseconds for formatDuration;
    // for example, 95 shows "1:35".
    view.setDuration(PlayerPresenter.formatDuration(content.getDuration() * 1000));
    view.showLoading();
    // The callback is registered before preparing, so a surface created later still becomes the
    // player's display.
    holder.addCallback(surfaceCallback);
    // The surface stays hidden (none created) while loading: prepare now, show it when created.
    prepare();
  }

  /**
   * Removing the callback first keeps surfaceDestroyed from acting after the player is released.
   */
  public void detachView() {
    if (holder != null) holder.removeCallback(surfaceCallback);
    release();
    view = null;
    holder = null;
  }

  /**
   * Nothing is loaded when the content has no thumbnail url.
   */
  public void loadThumbnail(ImageView thumbnail) {
    content.getThumbnailUrl().ifPresent(url -> imageLoader.load(url).into(thumbnail));
  }

  public void startPlayback() {
    play(0);
  }

  /**
   * Ignored until prepared; the position is in milliseconds, as MediaPlayer.seekTo expects.
   */
  public void play(int position) {
    if (!prepared) return;
    mediaPlayer.seekTo(position);
    mediaPlayer.start();
    if (view != null) view.showPlaying();
  }

  /**
   * Pausing and seeking to 0 works as a stop that keeps the player prepared for the next play.
   */
  public void stopPlayback() {
    if (prepared && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
      mediaPlayer.seekTo(0);
      if (view != null) view.onStop();
    }
  }

  /** A tap on the playing video stops it and runs the message's action (the full-screen player). */
  public void onSurfaceClicked() {
    stopPlayback();
    actionCommand.ifPresent(ActionCommand::execute);
  }

  /** A tap on the bubble after a failure tries to load the video again. */
  public void onContainerClicked() {
    // Retries only after a failure released the player, and only while a view and holder are still
    // attached.
    if (mediaPlayer == null && holder != null && view != null) {
      view.showLoading();
      prepare();
    }
  }

  private void prepare() {
    // At most one player exists at a time; without a holder or a video url there is nothing to
    // prepare.
    if (mediaPlayer != null || holder == null || !content.getVideoUrl().isPresent()) return;
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnPreparedListener(player -> {
      prepared = true;
      // The view receives content.isPlayable() to choose its ready state.
      if (view != null) view.showReady(content.isPlayable());
    });
    mediaPlayer.setOnCompletionListener(player -> {
      if (view != null) view.onStop();
    });
    mediaPlayer.setOnErrorListener((player, what, extra) -> {
      fail();
      return true;
    });
    try {
      // The display is set only when the surface already exists and is valid; otherwise
      // surfaceCreated sets it later.
      if (holder.getSurface() != null && holder.getSurface().isValid()) mediaPlayer.setDisplay(holder);
      mediaPlayer.setDataSource(content.getVideoUrl().get());
      mediaPlayer.prepareAsync();
    } catch (IOException | RuntimeException e) {
      fail();
    }
  }

  /**
   * release runs before showRetry and leaves mediaPlayer null, which is the condition
   * onContainerClicked checks before preparing again.
   */
  private void fail() {
    release();
    if (view != null) view.showRetry();
  }

  /**
   * Clearing prepared together with the player keeps play and stopPlayback from touching a
   * released player.
   */
  private void release() {
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
      prepared = false;
    }
  }
}
