/*
 * Login and session-renewal step that never asks to be skipped and hands its work to the
 * sync-service setup use case.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.messenger.service.usecase.SetUpSyncServices;
import com.elrefen.messenger.service.usecase.ioc.SetUpSyncServicesInteractor;

import javax.inject.Inject;

public class SetupSyncServicesTask implements LoginTask, RenewSessionTask {

  public final SetUpSyncServices setUpSyncServices;

  @Inject
  public SetupSyncServicesTask(SetUpSyncServicesInteractor setUpSyncServicesInteractor) {
    // The interactor is kept through the SetUpSyncServices type, and execute() calls only that.
    this.setUpSyncServices = setUpSyncServicesInteractor;
  }

  @Override
  public boolean shouldExecute() {
    // Returning true unconditionally means this task always reports that it should run.
    return true;
  }

  @Override
  public void execute() {
    setUpSyncServices.execute();
  }
}
