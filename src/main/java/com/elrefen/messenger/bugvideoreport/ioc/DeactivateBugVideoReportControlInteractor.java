/*
 * Command that turns bug video reporting off by delegating to the controller's deactivate. That
 * call stops any recording, releases the recorder and clears the stored flag.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import com.elrefen.messenger.bugvideoreport.interactor.DeactivateBugVideoReportControl;

import javax.inject.Inject;

public class DeactivateBugVideoReportControlInteractor implements DeactivateBugVideoReportControl {
  public BugVideoReportController controller;

  @Inject
  public DeactivateBugVideoReportControlInteractor(BugVideoReportController controller) {
    this.controller = controller;
  }

  @Override public void execute() {
    controller.deactivate();
  }
}
