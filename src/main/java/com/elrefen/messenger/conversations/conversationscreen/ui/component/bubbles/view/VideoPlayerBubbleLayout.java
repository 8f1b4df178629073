/*
 * Video message bubble view: it inflates its children, gives a presenter a view callback and the
 * surface's holder, and switches the children's visibility as the presenter reports loading,
 * ready, playing, stopped or retry. The presenter is held in an Optional, so click handlers and
 * callbacks do nothing until bind has run. bind attaches the presenter and wires clicks on the
 * play button, surface and container. unbind clears those listeners and detaches the presenter.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.player.VideoPlayerBubblePresenter;

public class VideoPlayerBubbleLayout extends ConstraintLayout {

  public ImageView playButton;
  public ImageView thumbnail;
  public SurfaceView surfaceView;
  public ProgressBar progressBar;
  public TextView videoDuration;
  public TextView timeText;
  public View videoContainer;
  /**
   * Empty until bind, and every handler goes through ifPresent, so clicks and view callbacks
   * before the first bind do nothing.
   */
  public Optional<VideoPlayerBubblePresenter> presenter = Optional.empty();
  /**
   * Callback that bind hands to the presenter. Each show and stop method sets the visibility of
   * every child it touches, so the last state call from the presenter decides what is shown.
   */
  public final VideoPlayerBubblePresenter.VideoPlayerView videoPlayerView =
      new VideoPlayerBubblePresenter.VideoPlayerView() {
        @Override
        public void showRetry() {
          // Retry swaps the container background and leaves only the time text visible.
          ViewCompat.setBackground(videoContainer,
              getResources().getDrawable(R.drawable.media_bubble_retry));
          surfaceView.setVisibility(GONE);
          progressBar.setVisibility(GONE);
          timeText.setVisibility(VISIBLE);
          videoDuration.setVisibility(GONE);
          playButton.setVisibility(GONE);
          thumbnail.setVisibility(GONE);
        }

        @Override
        public void setTime(String time) {
          timeText.setText(time);
        }

        @Override
        public void setDuration(String duration) {
          videoDuration.setText(duration);
        }

        @Override
        public void showPlaying() {
          surfaceView.setVisibility(VISIBLE);
          progressBar.setVisibility(GONE);
          videoDuration.setVisibility(GONE);
          timeText.setVisibility(GONE);
          playButton.setVisibility(GONE);
          thumbnail.setVisibility(GONE);
        }

        @Override
        public void showReady(boolean stopped) {
          surfaceView.setVisibility(VISIBLE);
          progressBar.setVisibility(GONE);
          if (stopped) {
            presenter.ifPresent(VideoPlayerBubblePresenter::startPlayback);
            videoDuration.setVisibility(GONE);
            timeText.setVisibility(GONE);
            playButton.setVisibility(GONE);
          } else {
            thumbnail.setVisibility(VISIBLE);
            presenter.ifPresent(videoPlayer -> videoPlayer.loadThumbnail(thumbnail));
            playButton.setVisibility(VISIBLE);
            videoDuration.setVisibility(VISIBLE);
            timeText.setVisibility(VISIBLE);
          }
        }


        @Override
        public void onStop() {
          // Unlike showReady(false), no thumbnail is shown; the surface stays visible under the
          // play button, duration and time.
          surfaceView.setVisibility(VISIBLE);
          progressBar.setVisibility(GONE);
          videoDuration.setVisibility(VISIBLE);
          timeText.setVisibility(VISIBLE);
          playButton.setVisibility(VISIBLE);
          thumbnail.setVisibility(GONE);
        }

        @Override
        public void showLoading() {
          // Loading puts back the normal bubble background, undoing the retry background, and
          // shows only the progress bar.
          ViewCompat.setBackground(videoContainer,
              getResources().getDrawable(R.drawable.bg_media_bubble));
          surfaceView.setVisibility(GONE);
          progressBar.setVisibility(VISIBLE);
          timeText.setVisibility(GONE);
          videoDuration.setVisibility(GONE);
          playButton.setVisibility(GONE);
          thumbnail.setVisibility(GONE);
        }
      };

  public VideoPlayerBubbleLayout(Context context) {
    this(context, null);
  }

  public VideoPlayerBubbleLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoPlayerBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflates with attachToRoot true so that the findViewById lookups below find the inflated
    // children. All seven fields are set here and used later without null checks.
    LayoutInflater.from(context).inflate(R.layout.video_player_bubble_view, this, true);
    surfaceView = findViewById(R.id.video_surface);
    timeText = findViewById(R.id.time_text);
    videoDuration = findViewById(R.id.video_duration);
    videoContainer = findViewById(R.id.video_container);
    progressBar = findViewById(R.id.video_progress);
    playButton = findViewById(R.id.video_play);
    thumbnail = findViewById(R.id.video_thumbnail);
  }

  public void unbind() {
    // Listeners are cleared before detaching, so the detached presenter gets no more clicks from
    // these views.
    playButton.setOnClickListener(null);
    surfaceView.setOnClickListener(null);
    videoContainer.setOnClickListener(null);
    presenter.ifPresent(VideoPlayerBubblePresenter::detachView);
  }

  public void stopPlayback() {
    presenter.ifPresent(VideoPlayerBubblePresenter::stopPlayback);
  }

  public void bind(@NonNull VideoPlayerBubblePresenter presenter) {
    // A row rebound in place gets a new presenter: the one it replaces stops its player.
    this.presenter.ifPresent(VideoPlayerBubblePresenter::detachView);
    this.presenter = Optional.of(presenter);
    // The placeholder background is reset on every bind, before the presenter can report a state.
    videoContainer.setBackgroundResource(R.drawable.video_bubble_placeholder);
    // attachView gets both the state callback and the surface holder; the click listeners are set
    // after it.
    presenter.attachView(videoPlayerView, surfaceView.getHolder());
    // The listeners read the field, not the parameter, so they reach whichever presenter was bound
    // last; the play button starts from position 0.
    playButton.setOnClickListener(view -> this.presenter.ifPresent(videoPlayer -> videoPlayer.play(0)));
    surfaceView.setOnClickListener(view -> this.presenter.ifPresent(VideoPlayerBubblePresenter::onSurfaceClicked));
    videoContainer.setOnClickListener(view -> this.presenter.ifPresent(VideoPlayerBubblePresenter::onContainerClicked));
  }
}
