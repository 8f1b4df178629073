/*
 * Push-to-record bar view that inflates a push button and an amplitude wave, turns touches on the
 * button into calls on an optional RecordingBarPresenter, and carries out the presenter's
 * RecordingBarView commands on those two children. A tap, a hold past the long-press timeout, and
 * a drag into the left half lead to different presenter calls. The wave stays invisible until
 * showRecordingBar and is hidden again by resetWave.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;
import com.elrefen.messenger.push2talk.ui.recording.AmplitudeFeedbackWave;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter.RecordingBarPresenter;
import com.elrefen.ui.feedback.FeedbackProvider;

public class RecordingBar extends RelativeLayout implements RecordingBarPresenter.RecordingBarView {

  public AmplitudeFeedbackWave feedbackWave;
  public ImageView pushButton;
  public Optional<RecordingBarPresenter> presenter = Optional.empty();
  public long longPressTimeout = 500L;
  /**
   * Set by move events; cleared only on a release past the long-press timeout after a move.
   */
  public boolean moved = false;
  public FeedbackProvider feedbackProvider;

  public RecordingBar(Context context) {
    this(context, null);
  }

  public RecordingBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecordingBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    longPressTimeout = ViewConfiguration.getLongPressTimeout();
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.recording_bar, this);
    feedbackWave = (AmplitudeFeedbackWave) findViewById(R.id.pushToRecordFeedback);
    // Resets the wave's maximum and progress to 0 until a recording start supplies the real
    // maximum.
    setMaxDuration(0);
    feedbackWave.setVisibility(View.INVISIBLE);
    pushButton = (ImageView) findViewById(R.id.pushToRecord);
    pushButton.setSelected(false);
    // Distinguishes short taps, long presses and moves to the left half of the bar.
    pushButton.setOnTouchListener((v, event) -> {
      if (!presenter.isPresent()) {
        return false;
      }
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // Returning true claims the gesture so the later move and up events arrive here; the
          // delayed runnable fires onLongPress if the finger is still down after the timeout.
          handler.postDelayed(longPressRunnable, longPressTimeout);
          return true;
        case MotionEvent.ACTION_UP:
          handler.removeCallbacks(longPressRunnable);
          // With a 500 ms timeout, a release 400 ms after down is short and only marks the button
          // pressed; at 600 ms the long press has already fired and the release starts or stops
          // recording.
          final boolean isShortPress = event.getEventTime() - event.getDownTime() <= longPressTimeout;
          if (isShortPress) {
            presenter.ifPresent(RecordingBarPresenter::onShortPress);
          } else if (moved) {
            moved = false;
            presenter.ifPresent(p -> {
              // After a drag, releasing over the left half starts recording and releasing over the
              // right half stops it.
              if (isOnLeftSide(event)) {
                presenter.ifPresent(RecordingBarPresenter::startRecording);
              } else {
                presenter.ifPresent(RecordingBarPresenter::stopRecording);
              }
            });
          } else {
            presenter.ifPresent(RecordingBarPresenter::stopRecording);
          }
          return true;
        case MotionEvent.ACTION_MOVE:
          moved = true;
          // Each move over the left half calls startRecording; the presenter's started flag turns
          // these repeats into one start.
          if (isOnLeftSide(event)) {
            presenter.ifPresent(RecordingBarPresenter::startRecording);
            feedbackWave.onMovedLeft();
            return false;
          } else {
            return true;
          }
      }
      return true;
    });
  }

  /**
   * Field initializers run after super and before the constructor body, so handler and this
   * runnable exist before any touch can arrive.
   */
  public Runnable longPressRunnable = this::onLongPressTimeout;
  /**
   * Built without a Looper, so it posts to the thread that creates the view.
   */
  public final Handler handler = new Handler();

  public final void onLongPressTimeout() {
    presenter.ifPresent(RecordingBarPresenter::onLongPress);
  }

  public final boolean isOnLeftSide(MotionEvent event) {
    // Compares the touch's screen x with half this bar's width: for a width of 1080 the middle is
    // 540, so rawX 300 counts as left.
    float middleX = getWidth() / 2f;
    return event.getRawX() < middleX;
  }

  @Override public void showAmplitude(int amplitude, int duration) {
    feedbackWave.setAmplitude(amplitude);
    feedbackWave.setProgress(duration);
  }

  @Override public void setPressed() {
    pushButton.setSelected(true);
  }

  @Override public void setIdle() {
    pushButton.setSelected(false);
  }

  @Override public void setMaxDuration(int maxDuration) {
    feedbackWave.setMaximumDuration(maxDuration);
    feedbackWave.setProgress(0);
  }

  @Override public void showTutor(PushToTalkTutor pushToTalkTutor) {
    pushToTalkTutor.setView(pushButton);
  }

  @Override public void showError() {
    feedbackProvider
        .activitySnackbar(R.string.chat_push_to_talk_error_recording_audio_clip)
        .buildError();
  }

  @Override public void resetWave() {
    feedbackWave.setProgress(0);
    feedbackWave.stopAnimation();
    feedbackWave.setVisibility(View.INVISIBLE);
  }

  @Override public void setFeedbackProvider(FeedbackProvider feedbackProvider) {
    this.feedbackProvider = feedbackProvider;
  }

  @Override public void setPresenter(RecordingBarPresenter presenter) {
    this.presenter = Optional.ofNullable(presenter);
  }

  @Override public void setRecordingEnabled(boolean recordingEnabled) {
    pushButton.setEnabled(recordingEnabled);
  }

  public void showRecordingBar() {
    setVisibility(View.VISIBLE);
    feedbackWave.setVisibility(View.VISIBLE);
    feedbackWave.startAnimation();
  }

}
