package com.elrefen.trec.rec;

import com.elrefen.trec.concurrent.MainThread;

/**
 * A base class for {@link ElrefenRecorder}s whose background components are stopped with a delay
 * after {@link #stop()} is called.
 */
public abstract class ElrefenRecorderWithStopDelay extends ElrefenRecorder {

  public final MainThread mainThread;
  public Runnable stopRunnable = new Runnable() {
    @Override public void run() {
      doStop();
    }
  };

  public ElrefenRecorderWithStopDelay(MainThread mainThread) {
    this.mainThread = mainThread;
  }

  public void dispatchLevel(double level, int timestamp) {
    // Checks the subclass state as well, since notifyLevel() only checks the base flag.
    if (isRecording()) {
      notifyLevel(level, timestamp);
    }
  }

  public abstract void doStop();

  @Override public void stop() {
    super.stop();
    // doStop() is posted with a delay of 500, so capture continues briefly after the listener has
    // already heard onStopped.
    mainThread.post(stopRunnable, 500);
  }
}
