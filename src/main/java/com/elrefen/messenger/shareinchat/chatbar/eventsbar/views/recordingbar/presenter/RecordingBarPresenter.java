/*
 * Mediates between a ChatRecorderController and a RecordingBarView. The bar's touch input arrives
 * through startRecording, stopRecording and the press methods, and the controller's callbacks come
 * back to update the view and notify an optional RecordingBarListener. attachView must run first,
 * since it registers with the controller and gives the view this presenter, its feedback provider
 * and the tutor. The view is held only through a weak reference and the listener as an Optional;
 * reset clears both.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter;

import com.annimon.stream.Optional;
import com.elrefen.commons.ref.WeakReferenceOptional;
import com.elrefen.messenger.push2talk.domain.record.MaxAudioRecordingLength;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.ChatRecorderController;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.model.RecordedAudio;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view.RecordingBarListener;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;


public class RecordingBarPresenter implements ChatRecorderController.ChatRecorderListener {

  /**
   * Maximum recording length, passed to the view each time a recording starts.
   */
  public final int maxDuration;
  public final ChatRecorderController recorderController;
  public final FeedbackProvider feedbackProvider;
  public WeakReferenceOptional<RecordingBarView> viewRef;
  public Optional<RecordingBarListener> listener;
  /* Guards against calling startRecording again until resetRecording is called. */
  public boolean started;

  @Inject public RecordingBarPresenter(@MaxAudioRecordingLength int maxAudioLength,
                                       ChatRecorderController recorderController,
                                       FeedbackProvider feedbackProvider) {
    maxDuration = maxAudioLength;
    this.recorderController = recorderController;
    this.feedbackProvider = feedbackProvider;
    this.viewRef = new WeakReferenceOptional<>(null);
    // Starts empty so listener calls made before attachView do nothing.
    this.listener = Optional.empty();
  }

  public interface RecordingBarView {
    void showAmplitude(int amplitude, int duration);
    void setPressed();
    void setIdle();
    void setMaxDuration(int duration);
    void showTutor(PushToTalkTutor pushToTalkTutor);
    void showError();
    void resetWave();
    void setFeedbackProvider(FeedbackProvider feedbackProvider);
    void setPresenter(RecordingBarPresenter presenter);
    void setRecordingEnabled(boolean recordingEnabled);
  }

  public void attachView(RecordingBarView recordingBar, RecordingBarListener listener,
                         boolean isRecordingEnabled) {
    this.viewRef = new WeakReferenceOptional<>(recordingBar);
    this.listener = Optional.ofNullable(listener);
    // Registering with the controller routes its recording callbacks to this presenter.
    recorderController.addListener(this);
    // Until this call the bar's touch listener returns false and ignores every touch.
    recordingBar.setPresenter(this);
    recordingBar.setFeedbackProvider(feedbackProvider);
    recordingBar.showTutor(recorderController.getPushToTalkTutor());
    recordingBar.setRecordingEnabled(isRecordingEnabled);
  }

  @Override public void onAmplitudeUpdated(int amplitude, int duration) {
    viewRef.run(new RecordingBarPositionConsumer(amplitude, duration));
  }

  /**
   * Stop, both ready callbacks and error all end by telling the listener that recording finished.
   * Cancel resets the wave; a recording dropped while still started (too short) is handed on as
   * discarded, one dropped through resetRecording (started already cleared) is not handed back.
   */
  @Override public void onAudioRecordStop() {
    viewRef.run(RecordingBarView::resetWave);
    notifyListener();
  }

  @Override public void onAudioRecordCancel() {
    viewRef.run(RecordingBarView::resetWave);
    if (started) listener.ifPresent(RecordingBarListener::onRecordingDiscarded);
  }

  @Override public void onAudioRecordReady() {
    viewRef.run(RecordingBarView::resetWave);
    notifyListener();
  }

  @Override public void onAudioRecordError() {
    viewRef.run(RecordingBarView::showError);
    notifyListener();
  }

  /**
   * Overload carrying the finished audio, handed to the listener inside a RecordedAudioConsumer;
   * unlike the no-argument ready callback it leaves the wave alone.
   */
  @Override
  public void onAudioRecordReady(RecordedAudio recordedAudio) {
    listener.ifPresent(new RecordedAudioConsumer(recordedAudio));
  }

  public final void notifyListener() {
    listener.ifPresent(RecordingBarListener::onRecordingFinished);
  }

  @Override public void onAudioRecordStarted() {
    // On RecordingBar this also resets the wave's progress to 0, so each recording starts from an
    // empty wave.
    viewRef.run(v -> v.setMaxDuration(maxDuration));
  }

  /**
   * RecordingBar calls this on every move event over the left half, so the started flag turns
   * repeated calls into a single start until resetRecording clears it.
   */
  public void startRecording() {
    if (!started) {
      started = true;
      recorderController.startRecording();
    }
  }

  public void reset() {
    viewRef.clear();
    listener = Optional.empty();
  }

  public void stopRecording() {
    recorderController.stopRecording();
  }

  public void onLongPress() {
    listener.ifPresent(RecordingBarListener::onRecordingLongPress);
  }

  public void onShortPress() {
    viewRef.run(RecordingBarView::setPressed);
    listener.ifPresent(RecordingBarListener::onRecordingShortPress);
  }

  /**
   * Cancelling goes through the same controller stop as a normal release.
   */
  public void cancelRecording() {
    stopRecording();
  }

  /**
   * After this, startRecording can begin a new recording.
   */
  public void resetRecording() {
    started = false;
    recorderController.resetRecording();
  }

  public void hideView() {
    viewRef.run(RecordingBarView::setIdle);
  }

}
