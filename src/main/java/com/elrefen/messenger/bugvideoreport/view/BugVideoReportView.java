/*
 * Declares the view operations for bug video reporting: show, switch or dismiss the recording
 * notification and share a finished video file.
 */
package com.elrefen.messenger.bugvideoreport.view;

import java.io.File;

public interface BugVideoReportView {

  void showNotification();

  void showReadyState();

  void showRecordingState();

  void dismissNotification();

  void shareVideo(File file);
}
