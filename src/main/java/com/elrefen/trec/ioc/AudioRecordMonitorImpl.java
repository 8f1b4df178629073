package com.elrefen.trec.ioc;

import android.media.AudioRecord;

import com.elrefen.trec.rec.AudioRecordMonitor;
import com.elrefen.trec.util.LoopingThreadFactory;

/**
 * Reads blocks of bufferSize samples on a looping thread and reports each block and its peak
 * amplitude (0 to 32767, the scale of MediaRecorder.getMaxAmplitude()). A read error ends the
 * loop as stop() does; onComplete() follows on the same thread.
 */
public class AudioRecordMonitorImpl implements AudioRecordMonitor {

  public final LoopingThreadFactory threadFactory;
  public LoopingThreadFactory.LoopingThread thread;

  public AudioRecordMonitorImpl(LoopingThreadFactory threadFactory) {
    this.threadFactory = threadFactory;
  }

  @Override
  public void start(final AudioRecord audioRecord, int bufferSize, final Listener listener) {
    final short[] data = new short[bufferSize];
    thread = threadFactory.create("AudioRecordMonitor", new Runnable() {
      @Override public void run() {
        int read = audioRecord.read(data, 0, data.length);
        if (read < 0) {
          thread.quit();
          return;
        }
        if (read > 0) {
          listener.onSamples(data, read);
          listener.onAmplitude(peak(data, read));
        }
      }
    }, new Runnable() {
      @Override public void run() {
        listener.onComplete();
      }
    });
    thread.start();
  }

  @Override
  public void stop() {
    if (thread != null) {
      thread.quit();
    }
  }

  public static double peak(short[] data, int length) {
    int peak = 0;
    for (int i = 0; i < length; i++) {
      peak = Math.max(peak, Math.abs(data[i]));
    }
    return Math.min(peak, Short.MAX_VALUE);
  }
}
