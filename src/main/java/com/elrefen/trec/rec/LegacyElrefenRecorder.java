/*
 * Records microphone audio to an AAC-in-MPEG-4 file through MediaRecorder. start configures and
 * starts the recorder and a ProgressMonitor, and each onProgress posts amplitudePoller to the main
 * thread, which reports the maximum amplitude as a level. The inherited stop schedules doStop,
 * which releases the recorder and reports the elapsed time.
 */
package com.elrefen.trec.rec;

import android.media.MediaRecorder;

import com.elrefen.trec.concurrent.MainThread;
import com.elrefen.trec.util.ProgressMonitor;
import com.elrefen.trec.util.TimeProvider;

import java.io.File;
import java.io.IOException;

/** Recorder based on {@link MediaRecorder}. */
public class LegacyElrefenRecorder extends ElrefenRecorderWithStopDelay
    implements ProgressMonitor.Listener {

  public TimeProvider timeProvider;
  public ProgressMonitor progressMonitor;
  public MediaRecorderFactory mediaRecorderFactory;
  public MediaRecorder mediaRecorder;
  public Runnable amplitudePoller = new Runnable() {
    @Override public void run() {
      dispatchLevel(
          mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0, getElapsedTime());
    }
  };
  /**
   * Zero means not recording; release resets it, and isRecording checks it.
   */
  public long startTime;

  @Override public void start(AudioRecordOptions options, File file) throws ElrefenRecorderException {
    super.start(options, file);
    MediaRecorder mediaRecorder = mediaRecorderFactory.create();
    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
    mediaRecorder.setOutputFile(file.getPath());
    mediaRecorder.setAudioSamplingRate(options.getSampleRate().getValue());
    mediaRecorder.setAudioEncodingBitRate(options.getBitRate());
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    this.mediaRecorder = mediaRecorder;
    try {
      mediaRecorder.prepare();
      this.startTime = timeProvider.now();
      mediaRecorder.start();
      progressMonitor.start(this);
    } catch (IOException e) {
      // prepare or start failed, so the recorder is released without calling stop.
      release(false);
      throw new ElrefenRecorderException(e);
    } catch (RuntimeException e) {
      release(false);
      throw new ElrefenRecorderException(e);
    }
  }

  @Override public int getElapsedTime() {
    // Divides the time difference by 1,000,000, so a difference of 2,500,000,000 yields 2500.
    return Math.round((timeProvider.now() - startTime) / 1000000L);
  }

  @Override public boolean isRecording() {
    return startTime != 0;
  }

  @Override public void doStop() {
    if (mediaRecorder != null) {
      // Read before release, because release zeroes startTime and the result would then be
      // meaningless.
      int elapsedTime = getElapsedTime();
      release(true);
      notifyElapsed(elapsedTime);
    }
  }

  public final void release(boolean stopMediaRecorder) {
    if (stopMediaRecorder) {
      try {
        // A failing stop is ignored so that reset, release and the monitor shutdown still run.
        mediaRecorder.stop();
      } catch (RuntimeException ignore) {
      }
    }
    mediaRecorder.reset();
    mediaRecorder.release();
    mediaRecorder = null;
    progressMonitor.stop();
    this.startTime = 0;
  }

  @Override public void onProgress() {
    mainThread.post(amplitudePoller);
  }

  protected LegacyElrefenRecorder(MainThread mainThread) {
    super(mainThread);
  }
}
