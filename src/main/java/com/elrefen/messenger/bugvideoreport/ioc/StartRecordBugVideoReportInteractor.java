/*
 * Command that starts a screen recording through the controller. The controller does nothing
 * unless the recorder is initialized and not already recording.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import com.elrefen.messenger.bugvideoreport.interactor.StartRecordBugVideoReport;

import javax.inject.Inject;

public class StartRecordBugVideoReportInteractor implements StartRecordBugVideoReport {
  public BugVideoReportController controller;

  @Inject
  public StartRecordBugVideoReportInteractor(BugVideoReportController controller) {
    this.controller = controller;
  }

  @Override public void execute() {
    controller.startRecording();
  }
}
