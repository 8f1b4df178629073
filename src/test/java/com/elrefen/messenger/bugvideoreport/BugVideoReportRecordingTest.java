/*
 * Drives BugVideoReportController through a full recording and checks the order of view calls and
 * the stored on/off switch. The view records each call in shown, and the recorder only flips its
 * inherited state fields. Storage sits on the "account" preferences through a job dispatcher proxy
 * that runs each job inline, so stored values can be read right after the call that writes them.
 */
package com.elrefen.messenger.bugvideoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.bugvideoreport.ioc.BugVideoReportController;
import com.elrefen.messenger.bugvideoreport.ioc.BugVideoReportStorage;
import com.elrefen.messenger.bugvideoreport.ioc.ScreenRecorder;
import com.elrefen.messenger.bugvideoreport.ioc.StartRecordBugVideoReportInteractor;
import com.elrefen.messenger.bugvideoreport.ioc.StopRecordBugVideoReportInteractor;
import com.elrefen.messenger.bugvideoreport.model.PermissionsData;
import com.elrefen.messenger.bugvideoreport.view.BugVideoReportView;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recording a bug video: the controller drives the notification, the recorder and the stored switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BugVideoReportRecordingTest {

  private final List<String> shown = new ArrayList<>();
  private SharedPreferencesKeyValueStorage storage;
  private BugVideoReportController controller;

  /** The capture device is outside: this recorder only keeps the states the controller asks about. */
  private final ScreenRecorder recorder = new ScreenRecorder(null, null, null, null) {
    @Override public void initialize(PermissionsData permissionsData) { initialized = true; }
    // The file returned by stopRecording is the one set here, so the shared file is named
    // capture.mp4.
    @Override public void startRecording() { recording = true; outputFile = new File("capture.mp4"); }
    @Override public File stopRecording() { recording = false; return outputFile; }
    @Override public void release() { initialized = false; }
  };

  private final BugVideoReportView view = new BugVideoReportView() {
    @Override public void showNotification() { shown.add("notification"); }
    @Override public void showReadyState() { shown.add("ready"); }
    @Override public void showRecordingState() { shown.add("recording"); }
    @Override public void dismissNotification() { shown.add("dismissed"); }
    @Override public void shareVideo(File file) { shown.add("share " + file.getName()); }
  };

  @Before public void setUp() {
    DeferredFactory deferredFactory = new DeferredFactory();
    // Every dispatcher method is treated as taking a Runnable first: it is run at once, and an
    // already resolved promise is returned.
    JobDispatcher immediateJobs = (JobDispatcher) Proxy.newProxyInstance(
        JobDispatcher.class.getClassLoader(), new Class<?>[] {JobDispatcher.class},
        (proxy, method, args) -> {
          ((Runnable) args[0]).run();
          return deferredFactory.create().resolve(null);
        });
    storage = new SharedPreferencesKeyValueStorage(deferredFactory,
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE),
        immediateJobs);
    // The controller gets the recorder through a supplier, which here always returns the same
    // stub.
    controller = new BugVideoReportController(view, () -> recorder, new BugVideoReportStorage(storage));
  }

  @Test public void aRecordingIsSharedWhenStoppedAndClosingTurnsTheControlOff() {
    controller.activate(new PermissionsData(-1, new Intent()));
    controller.persistState();
    // The default is false, so true proves that persistState wrote the switch.
    assertTrue(storage.getBoolean(SharedPreferenceConstantsKt.bugVideoReport, false));

    new StartRecordBugVideoReportInteractor(controller).execute();
    new StopRecordBugVideoReportInteractor(controller).execute();
    controller.deactivate();

    // Activation shows the notification, starting shows the recording state, stopping shows the
    // ready state and then shares the file, and deactivation dismisses the notification.
    assertEquals("[notification, recording, ready, share capture.mp4, dismissed]", shown.toString());
    // The default is true, so false proves that deactivate stored the switch as off.
    assertFalse(storage.getBoolean(SharedPreferenceConstantsKt.bugVideoReport, true));
  }

  @Test public void nothingIsRecordedBeforeTheControlIsActivated() {
    // Start and stop without activate() produce no view calls at all.
    controller.startRecording();
    controller.stopRecording();

    assertEquals("[]", shown.toString());
  }
}
