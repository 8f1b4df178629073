/*
 * Command that writes the controller's in-memory active flag to storage: true while active, false
 * otherwise.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import com.elrefen.messenger.bugvideoreport.interactor.RestoreBugVideoReport;

import javax.inject.Inject;

public class RestoreBugVideoReportInteractor implements RestoreBugVideoReport {

  public final BugVideoReportController controller;

  @Inject
  public RestoreBugVideoReportInteractor(BugVideoReportController controller) {
    this.controller = controller;
  }

  @Override
  public void execute() {
    controller.persistState();
  }

}
