/*
 * Holds the state of bug video reporting: it drives the screen recorder and the notification view,
 * and mirrors its active flag into storage. Activation initializes the recorder and shows the
 * notification. Starting and stopping change the view only when the recorder actually changed
 * state, and deactivation tears everything down.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import com.elrefen.messenger.bugvideoreport.model.PermissionsData;
import com.elrefen.messenger.bugvideoreport.view.BugVideoReportView;

import dagger.Lazy;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BugVideoReportController {
  public final BugVideoReportView view;
  /**
   * Lazy, so the recorder is built on the first get() and the same instance is returned
   * afterwards.
   */
  public final Lazy<ScreenRecorder> screenRecorder;
  public final BugVideoReportStorage storage;

  /**
   * Kept only in memory; persistState copies it to storage.
   */
  public boolean active;

  @Inject
  public BugVideoReportController(BugVideoReportView view,
                                  Lazy<ScreenRecorder> screenRecorder,
                                  BugVideoReportStorage storage) {
    this.view = view;
    this.screenRecorder = screenRecorder;
    this.storage = storage;
  }

  public void activate(PermissionsData permissionsData) {
    screenRecorder.get().initialize(permissionsData);
    view.showNotification();
    active = true;
  }

  public void persistState() {
    if (active) {
      storage.enable();
    } else {
      storage.disable();
    }
  }

  public void startRecording() {
    if (screenRecorder.get().isReadyToRecord()) {
      screenRecorder.get().startRecording();
      if (screenRecorder.get().isRecording()) {
        view.showRecordingState();
      }
    }
  }

  public void stopRecording() {
    if (screenRecorder.get().isRecording()) {
      File recordedFile = screenRecorder.get().stopRecording();
      view.showReadyState();
      view.shareVideo(recordedFile);
    }
  }

  public void deactivate() {
    view.dismissNotification();
    // Must come before release(), which nulls the media recorder that stopping needs. A recording
    // still in progress is shared before teardown.
    stopRecording();
    screenRecorder.get().release();
    storage.disable();
    active = false;
  }
}
