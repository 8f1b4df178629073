package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.model.RecordedAudio;

/**
 * Told by the recording bar (through RecordingBarPresenter) what happens to the push-to-talk
 * button and the voice note it records.
 */
public interface RecordingBarListener {

  /** The microphone is wanted: the typed text is kept as a draft. */
  void onRecordClick();

  void onRecordingStart();

  void onAudioRecorded(RecordedAudio audio);

  void onRecordingDiscarded();

  /** Holding the button asks for the microphone and starts recording. */
  default void onRecordingLongPress() {
    onRecordClick();
    onRecordingStart();
  }

  default void onRecordingShortPress() {
  }

  default void onRecordingFinished() {
  }
}
