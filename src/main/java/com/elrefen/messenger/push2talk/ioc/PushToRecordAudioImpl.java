/*
 * Drives one push-to-talk recording at a time over an ElrefenRecorder and reports each phase to a
 * single PushToRecordAudio.Listener. start() marks the recording as starting, vibrates after a
 * delay, then creates a temp file and starts the recorder. stop() and cancel() end it. The
 * recorder's callbacks then report level, stop and completion. The starting and cancelled flags
 * let stop() and cancel() act during the delay, and let the code drop the completion of a
 * discarded clip.
 */
package com.elrefen.messenger.push2talk.ioc;

import android.os.Vibrator;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.push2talk.domain.record.PushToRecordAudio;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorder;
import com.elrefen.trec.rec.ElrefenRecorderException;

import java.io.File;

public class PushToRecordAudioImpl implements PushToRecordAudio, ElrefenRecorder.Listener {

  public final Vibrator vibrator;
  public final FileHelper fileHelper;
  public final ElrefenRecorder recorder;
  public final AudioRecordOptions recordOptions;
  public final JobDispatcher jobDispatcher;

  /**
   * Temp file of the current clip; it is deleted on cancel or failure and released to the listener
   * on completion.
   */
  public File recordingFile;
  public PushToRecordAudio.Listener listener;
  /**
   * True from start() until the delayed job begins recording, or until stop(), cancel() or a
   * failure clears it.
   */
  public boolean starting;
  /**
   * Set by cancel() and by stop() on a too-short clip so that the next onElapsed is ignored instead
   * of reported as a completed clip.
   */
  public boolean cancelled;
  public final int maxDuration;

  public PushToRecordAudioImpl(
    Vibrator vibrator,
    FileHelper fileHelper,
    ElrefenRecorder recorder,
    AudioRecordOptions recordOptions,
    JobDispatcher jobDispatcher,
    int maxDuration
  ) {
    this.vibrator = vibrator;
    this.fileHelper = fileHelper;
    this.recorder = recorder;
    this.recordOptions = recordOptions;
    this.jobDispatcher = jobDispatcher;
    this.maxDuration = maxDuration;
  }

  @Override
  public void setListener(PushToRecordAudio.Listener listener) {
    this.listener = listener;
  }

  @Override
  public boolean isRecording() {
    // Counts the vibration delay as recording, so a second start() in that window throws.
    return starting || recorder.isRecording();
  }

  public final void vibrate() {
    vibrator.vibrate(200L);
  }

  @Override
  public void cancel() {
    Logger.info("PushToTalkRecorderImpl", "cancel()");
    recorder.stop();
    cancelled = true;
    resetRecording(true);
    vibrate();
    listener.onRecordingCancelled();
    listener.onRecordingEnded(true);
  }

  @Override
  public void start() {
    // The listener must be set first, because every outcome is reported through it.
    if (listener == null) {
      throw new IllegalStateException("Listener has not been set");
    }
    if (isRecording()) {
      throw new IllegalStateException("Already recording");
    }

    starting = true;

    listener.onRecordingStarting();

    // Vibrate first; the recorder is set up once the delayed vibration job is done
    jobDispatcher
      .submit(this::vibrate, JobConfig.DEFAULT.withDelay(200L))
      .done(
        (Done.Disk<Void>) v -> {
          // stop() or cancel() during the delay cleared starting, so no file is created and the
          // recorder is not started.
          if (!starting) {
            return;
          }
          recordingFile = fileHelper.createTempFile("p2t", ".mp4");
          if (recordingFile == null) {
            Logger.error(
              "PushToTalkRecorderImpl",
              "Cannot create temporary file for storing the recording"
            );
            resetRecording(true);
            listener.onRecordingError();
            listener.onRecordingEnded(false);
            return;
          }
          Logger.info(
            "PushToTalkRecorderImpl",
            "startRecorder() - recording to " + recordingFile.getPath()
          );
          starting = false;
          // Clears a cancelled flag left by a cancel() during an earlier delay, when no onElapsed
          // came to reset it, so this clip's completion is not dropped.
          cancelled = false;
          recorder.setListener(this);
          try {
            recorder.start(recordOptions, recordingFile);
          } catch (ElrefenRecorderException e) {
            Logger.error("PushToTalkRecorderImpl", "Cannot start recorder", e);
            resetRecording(true);
            listener.onRecordingError();
            listener.onRecordingEnded(false);
          }
        }
      );
  }

  @Override
  public void stop() {
    Logger.info("PushToTalkRecorderImpl", "stop(): stopping PTT recording");
    // A clip is kept only when recording has begun and the elapsed time is at least 1000.
    // Completion then arrives through onElapsed. For example, a release at 600 takes the too-short
    // path.
    if (!starting && recorder.getElapsedTime() >= 1000) {
      recorder.stop();
    } else {
      Logger.info("PushToTalkRecorderImpl", "handleShortRecording(): discarding clip for being too short");
      // While still starting, the recorder has not begun and no file exists, so clearing the flag
      // is enough to stop the pending job.
      if (starting) {
        starting = false;
      } else {
        recorder.stop();
        // Set before the file is deleted so that the onElapsed that follows this stop is ignored.
        cancelled = true;
        resetRecording(true);
      }
      listener.onRecordingTooShort();
      listener.onRecordingEnded(false);
    }
  }

  /**
   * Deletion runs asynchronously, and the field keeps pointing at the file; callers that keep the
   * file clear it themselves.
   */
  public final void resetRecording(boolean deleteRecordingFile) {
    if (deleteRecordingFile && recordingFile != null) {
      fileHelper.deleteFileAsync(recordingFile);
    }
    starting = false;
  }

  @Override
  public void onLevel(double level, int duration) {
    // The recording is stopped once the reported duration passes maxDuration, and the level is
    // still forwarded afterwards.
    if (duration > maxDuration) {
      stop();
    }
    listener.onAudioLevel((int) level, duration);
  }

  @Override
  public void onStopped() {
    listener.onRecorderStopped();
  }

  @Override
  public void onElapsed(int duration) {
    // Swallows exactly one completion after a cancel or a too-short stop, then re-arms for the
    // next clip.
    if (cancelled) {
      cancelled = false;
      return;
    }

    // The file is kept because it is handed to the listener, and the field lets go of it so that
    // a cancel before the next clip starts does not delete it.
    resetRecording(false);
    listener.onRecordingCompleted(recordingFile, duration);
    recordingFile = null;
    listener.onRecordingEnded(false);
  }
}
