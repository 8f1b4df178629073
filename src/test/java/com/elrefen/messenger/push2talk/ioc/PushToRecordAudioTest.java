/*
 * Runs PushToRecordAudioImpl against FakeRecorder, an ElrefenRecorder subclass whose elapsed time
 * is set by the test. Listener callbacks are recorded as text tags so their order can be asserted.
 * pushToRecord builds the flow with the system vibrator, a FileHelper and an
 * ImmediateJobDispatcher, then sets the listener, which start requires. Each test waits on a latch
 * that FakeRecorder counts down once the inherited start has run, and only then stops. The tests
 * cover a clip long enough to be handed over, one discarded as too short, and a start with no
 * listener.
 */
package com.elrefen.messenger.push2talk.ioc;

import com.elrefen.testing.ImmediateJobDispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import org.robolectric.RuntimeEnvironment;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.push2talk.domain.record.PushToRecordAudio;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorder;
import com.elrefen.trec.rec.ElrefenRecorderException;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hold to record a voice note with the trec recorder, release to get the clip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushToRecordAudioTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Counted down in FakeRecorder.start after the inherited start returns, so await succeeds only
   * once recording has begun.
   */
  private final CountDownLatch recorderStarted = new CountDownLatch(1);
  private final List<String> events = new ArrayList<>();
  /**
   * Set by onRecordingCompleted so the test can check the handed-over file.
   */
  private File completedFile;

  /** Stands for the device recorder: reports the elapsed time it is given. */
  private final FakeRecorder recorder = new FakeRecorder();

  private class FakeRecorder extends ElrefenRecorder {
    /**
     * Written by the test just before stop, and reported by getElapsedTime in place of a measured
     * time.
     */
    int elapsed;

    @Override public void start(AudioRecordOptions options, File output) throws ElrefenRecorderException {
      super.start(options, output);
      recorderStarted.countDown();
    }

    @Override public int getElapsedTime() {
      return elapsed;
    }

    @Override public boolean isRecording() {
      // Reports the inherited recording flag, so isRecording follows the base class's own state.
      return recording;
    }

  }

  private PushToRecordAudioImpl pushToRecord() {
    JobDispatcher jobs = new ImmediateJobDispatcher();
    PushToRecordAudioImpl audio = new PushToRecordAudioImpl(
        (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE),
        new FileHelper(app, null, jobs), recorder, null, jobs, 60_000);
    // Every callback appends a tag, and completion also keeps the file for later checks.
    audio.setListener(new PushToRecordAudio.Listener() {
      @Override public void onRecordingStarting() { events.add("starting"); }
      @Override public void onAudioLevel(int level, int duration) { events.add("level"); }
      @Override public void onRecorderStopped() { events.add("stopped"); }
      @Override public void onRecordingCompleted(File file, int duration) {
        completedFile = file;
        events.add("completed " + duration);
      }
      @Override public void onRecordingTooShort() { events.add("too short"); }
      @Override public void onRecordingCancelled() { events.add("cancelled"); }
      @Override public void onRecordingError() { events.add("error"); }
      @Override public void onRecordingEnded(boolean cancelled) { events.add("ended " + cancelled); }
    });
    return audio;
  }

  @Test
  public void holdingRecordsAClipAndReleasingHandsItOver() throws Exception {
    PushToRecordAudioImpl audio = pushToRecord();
    audio.start();
    // Waits up to five seconds for the recorder's start before checking isRecording.
    assertTrue(recorderStarted.await(5, TimeUnit.SECONDS));
    assertTrue(audio.isRecording());

    // 1500 ms is reported through getElapsedTime before stop and through notifyElapsed after it,
    // and the completed duration is 1500.
    recorder.elapsed = 1500;
    audio.stop();
    recorder.notifyElapsed(1500);

    // No level events arrive, and stopped comes before completed and ended false.
    assertEquals(List.of("starting", "stopped", "completed 1500", "ended false"), events);
    // The handed-over file exists, and its name starts with p2t.
    assertTrue(completedFile.getName().startsWith("p2t") && completedFile.exists());

    // Cancelling the next clip before it starts keeps the one handed over.
    audio.start();
    audio.cancel();
    assertTrue(completedFile.exists());
  }

  @Test
  public void releasingUnderOneSecondDiscardsTheClip() throws Exception {
    PushToRecordAudioImpl audio = pushToRecord();
    audio.start();
    assertTrue(recorderStarted.await(5, TimeUnit.SECONDS));

    // 999 ms is judged too short, while 1500 ms in the test above was kept.
    recorder.elapsed = 999;
    // Clearing drops the starting tag, so the expected list begins at stopped.
    events.clear();
    audio.stop();

    assertEquals(List.of("stopped", "too short", "ended false"), events);
    // After a too-short release the flow is no longer recording.
    assertFalse(audio.isRecording());
  }

  @Test(expected = IllegalStateException.class)
  public void startWithoutListenerIsRefused() {
    JobDispatcher jobs = new ImmediateJobDispatcher();
    // No listener is set and the vibrator is null, and start must throw IllegalStateException.
    new PushToRecordAudioImpl(null, new FileHelper(app, null, jobs), recorder, null, jobs, 60_000).start();
  }

}
