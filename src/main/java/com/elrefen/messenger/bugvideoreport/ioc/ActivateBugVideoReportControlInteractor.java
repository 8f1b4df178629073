/*
 * Implements the activation use case by passing the consent result straight to the injected
 * BugVideoReportController, adding no checks, state or threading of its own.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import com.elrefen.messenger.bugvideoreport.interactor.ActivateBugVideoReportControl;
import com.elrefen.messenger.bugvideoreport.model.PermissionsData;

import javax.inject.Inject;

/**
 * Turns bug video reporting on through the shared controller.
 */
public class ActivateBugVideoReportControlInteractor implements ActivateBugVideoReportControl {
  public final BugVideoReportController controller;

  @Inject
  public ActivateBugVideoReportControlInteractor(BugVideoReportController controller) {
    this.controller = controller;
  }

  @Override public void activate(PermissionsData permissionsData) {
    // A null PermissionsData reaches the controller unchanged.
    controller.activate(permissionsData);
  }
}
