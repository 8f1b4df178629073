/*
 * Backs a video player screen with bindable fields. play creates and configures the player, and
 * the player's state, error and progress callbacks then write the playing flag, the control
 * visibility and the formatted time texts. The toolbar animation is kept in step with
 * controlsVisible, and a delayed task hides both two seconds after play unless cancel has been
 * called. The two nested listeners restore a view's alpha when an animation ends, and one of them
 * also hides the view.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.viewmodels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.SurfaceView;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.callsaving.player.ui.media.AudioPlayer;
import com.elrefen.messenger.callsaving.player.ui.media.AudioPlayerException;
import com.elrefen.messenger.callsaving.player.ui.media.VideoPlayer;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModelAnimation;
import com.elrefen.messenger.util.DateTimeUtils;

import javax.inject.Inject;

public class VideoPlayerViewModel {
  public final VideoPlayer player;
  public final DateTimeUtils dateTimeUtils;
  public final ToolBarViewModelAnimation toolBarAnimation;
  public final ResourceProvider resourceProvider;
  public final MainThread mainThread;
  public ObservableField<String> currentTimeText = new ObservableField<>("");
  public ObservableField<String> totalDurationText = new ObservableField<>("");
  public ObservableInt duration = new ObservableInt(0);
  public ObservableInt progress = new ObservableInt(0);
  public ObservableBoolean controlsVisible = new ObservableBoolean(true);

  public ObservableBoolean playing = new ObservableBoolean();
  /**
   * Set only by cancel; read by the delayed hide task posted in play.
   */
  public boolean cancelled;

  @Inject
  public VideoPlayerViewModel(VideoPlayer videoPlayer, ToolBarViewModelAnimation toolBarAnimation,
      DateTimeUtils dateTimeUtils, ResourceProvider resourceProvider, MainThread mainThread) {
    this.player = videoPlayer;
    this.toolBarAnimation = toolBarAnimation;
    this.dateTimeUtils = dateTimeUtils;
    this.resourceProvider = resourceProvider;
    this.mainThread = mainThread;
  }

  public void play(String videoFileName, SurfaceView surfaceView, String localFilePath, int seek) {
    toolBarAnimation.setTitle(localFilePath);
    toolBarAnimation.setAnimationDuration(1000L);
    // Hides the toolbar and the controls after two seconds unless cancelled meanwhile.
    mainThread.postDelayed(() -> {
      if (!cancelled) {
        toolBarAnimation.setVisible(false);
        controlsVisible.set(false);
      }
    }, 2000);
    // Listeners are registered before loadVideo. The duration is read after the video is loaded
    // and the surface bound, and the seek is applied before play starts.
    player.createMediaPlayer();
    player.setOnStateChangeListener((AudioPlayer.OnStateChangeListener) this::onStateChanged);
    player.setOnErrorListener((AudioPlayer.OnErrorListener) this::onError);
    player.setOnProgressListener((AudioPlayer.OnProgressListener) this::updateProgress);
    player.loadVideo(videoFileName);
    player.bindSurface(surfaceView.getHolder());
    // This first duration value is overwritten by every progress callback.
    duration.set(player.getDuration());
    player.seekTo(seek);
    player.play();
  }

  public ObservableField<String> getCurrentTimeText() {
    return currentTimeText;
  }

  public ObservableField<String> getTotalDurationText() {
    return totalDurationText;
  }

  public ObservableInt getProgress() {
    return progress;
  }

  public ObservableInt getDuration() {
    return duration;
  }

  public int getCurrentPosition() {
    return player.getVideoHeight();
  }

  public int getPlayerDuration() {
    return player.getVideoWidth();
  }

  public ObservableBoolean getControlsVisible() {
    return controlsVisible;
  }

  public ObservableBoolean getPlaying() {
    return playing;
  }

  public void togglePlayback() {
    // Relies on the playing flag, which only the state and error callbacks update, so until the
    // first state callback a toggle always calls play.
    if (playing.get()) {
      player.pause();
    } else {
      player.play();
    }
  }

  public void toggleControls() {
    // Flips the flag and passes the new value to the toolbar, so the two stay in step.
    controlsVisible.set(!controlsVisible.get());
    toolBarAnimation.setVisible(controlsVisible.get());
  }

  public void cancel() {
    // Setting the flag stops a pending hide task from touching the toolbar after the player is
    // released.
    cancelled = true;
    player.releasePlayer();
  }

  public void seekTo(int time) {
    player.seekTo(time);
  }

  public final void onStateChanged(AudioPlayer.State outputState) {
    // Matched by ordinal; states not listed leave the playing flag unchanged.
    switch (outputState.ordinal()) {
      case 0:
        playing.set(false);
        break;
      // Besides clearing the flag, this case rewinds the player to position 0.
      case 2:
        playing.set(false);
        seekTo(0);
        break;
      case 3:
        playing.set(true);
        break;
      case 5:
        playing.set(false);
        break;
    }
  }

  private void onError(AudioPlayerException exception) {
    // The exception is not inspected; any error clears the playing flag and brings back the
    // controls and toolbar.
    playing.set(false);
    controlsVisible.set(true);
    toolBarAnimation.setVisible(true);
  }

  /**
   * Both times are formatted with the same template string, and the raw values are also stored in
   * progress and duration for binding.
   */
  public final void updateProgress(int currentTime, int duration) {
    currentTimeText.set(dateTimeUtils.formatDuration(currentTime,
        resourceProvider.getString(R.string.video_duration_template)));
    totalDurationText.set(dateTimeUtils.formatDuration(duration,
        resourceProvider.getString(R.string.video_duration_template)));
    this.duration.set(duration);
    this.progress.set(currentTime);
  }

  public static final class RestoreAlphaListener extends AnimatorListenerAdapter {
    // View whose alpha is restored once the animation ends.
    public View view;

    @Override
    public void onAnimationEnd(Animator animator)
    {
      // view must be assigned before the animation ends, since it is used here without a null
      // check.
      this.view.setAlpha(1.0F);
    }
  }

  public static final class RestoreAlphaAndHideListener extends AnimatorListenerAdapter {
    // View that is reset to full alpha and hidden once the animation ends.
    public View view;

    @Override
    public void onAnimationEnd(Animator animator)
    {
      // Alpha is reset before hiding, so the view is fully opaque when it is made visible again.
      this.view.setAlpha(1.0F);
      this.view.setVisibility(View.GONE);
    }
  }
}
