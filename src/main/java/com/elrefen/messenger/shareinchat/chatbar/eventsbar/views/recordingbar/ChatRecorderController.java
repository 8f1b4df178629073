/*
 * Sits between the chat bar and the push-to-talk recorder. Start, stop and cancel are posted to
 * the injected handler, so they run on its thread in the order they were asked. As the recorder's
 * listener, it turns each callback into a main-thread post that walks the listener list. A
 * completed clip marks the tutor as discovered, and a clip that is too short shows its tooltip.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar;

import android.os.Handler;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.messenger.push2talk.domain.play.Recorder;
import com.elrefen.messenger.push2talk.domain.record.PushToRecordAudio;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.model.RecordedAudio;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

/**
 * Drives the push-to-talk recorder for the chat bar: start, stop and reset run on the given
 * handler, and what the recorder reports reaches the listeners on the main thread.
 */
public class ChatRecorderController implements PushToRecordAudio.Listener {

  public final MainThread mainThread;
  public final Handler handler;
  public final PushToRecordAudio pushToRecordAudio;
  public final Recorder recorder;
  public final PushToTalkTutor tutor;
  /**
   * Copy-on-write, so a walk posted on the main thread sees a stable snapshot even if addListener
   * runs meanwhile.
   */
  public final List<ChatRecorderListener> listeners = new CopyOnWriteArrayList<>();

  @Inject
  public ChatRecorderController(MainThread mainThread, Handler handler,
      PushToRecordAudio pushToRecordAudio, Recorder recorder, PushToTalkTutor tutor) {
    this.mainThread = mainThread;
    this.handler = handler;
    this.pushToRecordAudio = pushToRecordAudio;
    this.recorder = recorder;
    this.tutor = tutor;
  }

  public void addListener(ChatRecorderListener listener) {
    // Duplicates are skipped so one listener is not told of the same event twice.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public PushToTalkTutor getPushToTalkTutor() {
    return tutor;
  }

  public void startRecording() {
    // The listener is set before the start is posted, so callbacks from this start reach this
    // controller.
    pushToRecordAudio.setListener(this);
    handler.post(() -> {
      // Checked on the handler thread, so a second start asked before the first has run does not
      // restart a recorder already running.
      if (!pushToRecordAudio.isRecording()) {
        pushToRecordAudio.start();
      }
    });
  }

  public void stopRecording() {
    // Stop is posted without a check, and runs after any start already queued.
    handler.post(pushToRecordAudio::stop);
  }

  /** Drops a recording still going on, so the next one starts clean. */
  public void resetRecording() {
    handler.post(() -> {
      // Cancels only while recording; with nothing recording, the posted task does nothing.
      if (pushToRecordAudio.isRecording()) {
        pushToRecordAudio.cancel();
      }
    });
  }

  @Override public void onRecordingStarting() {
    mainThread.post(() -> {
      for (ChatRecorderListener listener : listeners) listener.onAudioRecordStarted();
    });
  }

  @Override public void onAudioLevel(int level, int duration) {
    mainThread.post(() -> {
      for (ChatRecorderListener listener : listeners) listener.onAmplitudeUpdated(level, duration);
    });
  }

  @Override public void onRecorderStopped() {
    mainThread.post(() -> {
      for (ChatRecorderListener listener : listeners) listener.onAudioRecordStop();
    });
  }

  @Override public void onRecordingCompleted(File recordingFile, int duration) {
    // The path is read before posting, so only the string and the duration reach the main thread;
    // the int duration widens to the long field.
    RecordedAudio audio = new RecordedAudio(recordingFile.getAbsolutePath(), duration);
    mainThread.post(() -> {
      // Push-to-talk is marked as discovered before any listener hears of the clip.
      tutor.markDiscovered();
      for (ChatRecorderListener listener : listeners) {
        // Each listener gets the overload with the audio first, then the one without arguments.
        listener.onAudioRecordReady(audio);
        listener.onAudioRecordReady();
      }
    });
  }

  /** Too short a clip is dropped, and the tutor explains why. */
  @Override public void onRecordingTooShort() {
    mainThread.post(() -> {
      // The tooltip comes first, and listeners then see the short clip the same way as a cancel.
      tutor.showTooltip();
      for (ChatRecorderListener listener : listeners) listener.onAudioRecordCancel();
    });
  }

  @Override public void onRecordingCancelled() {
    mainThread.post(() -> {
      for (ChatRecorderListener listener : listeners) listener.onAudioRecordCancel();
    });
  }

  @Override public void onRecordingError() {
    mainThread.post(() -> {
      for (ChatRecorderListener listener : listeners) listener.onAudioRecordError();
    });
  }

  @Override public void onRecordingEnded(boolean cancelled) {
  }

  public interface ChatRecorderListener {

    void onAmplitudeUpdated(int amplitude, int duration);

    void onAudioRecordStop();

    void onAudioRecordCancel();

    void onAudioRecordReady();

    void onAudioRecordError();

    void onAudioRecordReady(RecordedAudio recordedAudio);

    void onAudioRecordStarted();
  }
}
