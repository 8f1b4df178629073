package com.elrefen.trec.rec;

import android.media.AudioRecord;

/** Reads a started {@link AudioRecord} on a background thread until stopped. */
public interface AudioRecordMonitor {

  interface Listener {

    void onSamples(short[] data, int length);

    void onAmplitude(double level);

    /** Called on the monitor thread once reading has ended. */
    void onComplete();
  }

  void start(AudioRecord audioRecord, int bufferSize, Listener listener);

  void stop();
}
