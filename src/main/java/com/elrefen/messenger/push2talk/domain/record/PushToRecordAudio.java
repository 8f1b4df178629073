package com.elrefen.messenger.push2talk.domain.record;

import java.io.File;

/**
 * Records a voice note while the push-to-talk button is held: start() on press, stop() on release,
 * cancel() to discard. The listener must be set before start().
 */
public interface PushToRecordAudio {

  interface Listener {

    void onRecordingStarting();

    void onAudioLevel(int level, int duration);

    void onRecorderStopped();

    void onRecordingCompleted(File recordingFile, int duration);

    void onRecordingTooShort();

    void onRecordingCancelled();

    void onRecordingError();

    /** Called last on every path; true only after cancel(). */
    void onRecordingEnded(boolean cancelled);
  }

  void setListener(Listener listener);

  boolean isRecording();

  void start();

  void stop();

  void cancel();
}
