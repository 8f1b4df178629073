/*
 * Command that ends the current recording through the controller, which then shows the ready state
 * and shares the recorded file. With no recording running it has no effect.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import com.elrefen.messenger.bugvideoreport.interactor.StopRecordBugVideoReport;

import javax.inject.Inject;

public class StopRecordBugVideoReportInteractor implements StopRecordBugVideoReport {
  public BugVideoReportController controller;

  @Inject
  public StopRecordBugVideoReportInteractor(BugVideoReportController controller) {
    this.controller = controller;
  }

  @Override public void execute() {
    controller.stopRecording();
  }
}
