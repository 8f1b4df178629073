/*
 * Holds the listener and recording flag that recorders share: start sets the flag, stop clears it
 * and reports onStopped, and subclasses supply elapsed time and their own recording state.
 */
package com.elrefen.trec.rec;

import android.content.Context;

import java.io.File;

public abstract class ElrefenRecorder {

  public Context context;
  public boolean recording;
  public Listener listener;

  public interface Listener {

    void onStopped();

    void onLevel(double level, int elapsedMs);

    void onElapsed(int elapsedMs);
  }

  public void start(AudioRecordOptions options, File output) throws ElrefenRecorderException {
    recording = true;
  }

  public void stop() {
    recording = false;
    if (listener != null) {
      listener.onStopped();
    }
  }

  public abstract int getElapsedTime();

  public abstract boolean isRecording();

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void notifyElapsed(int elapsedMs) {
    if (listener != null) {
      listener.onElapsed(elapsedMs);
    }
  }

  public void notifyLevel(double level, int elapsedMs) {
    // Levels are dropped once stop() clears the flag, even while a subclass is still capturing,
    // whereas elapsed reports always reach the listener.
    if (recording && listener != null) {
      listener.onLevel(level, elapsedMs);
    }
  }

  public final void setContext(Context context) {
    this.context = context;
  }
}
