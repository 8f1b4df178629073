/*
 * Presents the strict-mode startup as the ConfigureStrictModeChecks use case by delegating to the
 * checks controller.
 */
package com.elrefen.messenger.strictmode.usecase.ioc;

import com.elrefen.messenger.strictmode.StrictModeChecksController;
import com.elrefen.messenger.strictmode.usecase.ConfigureStrictModeChecks;

import javax.inject.Inject;

public class ConfigureStrictModeChecksInteractor implements ConfigureStrictModeChecks {

  public final StrictModeChecksController checksController;

  @Inject public ConfigureStrictModeChecksInteractor(
      StrictModeChecksController checksController) {
    this.checksController = checksController;
  }

  /**
   * This returns at once, because the fetch and the checks run on background jobs that startChecks
   * schedules.
   */
  @Override public void execute() {
    checksController.startChecks();
  }
}
