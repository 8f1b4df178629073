/*
 * A single shutdown call ends statistics tracking: the injected container is stopped only if it
 * reports running, and the alarm tied to the injected send action is cancelled each time.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.commons.statistics.BatteryUsageSystemStatisticsContainer;
import com.elrefen.core.systemstatistics.SendSystemStatisticsAction;
import com.elrefen.messenger.service.MessengerAlarmManager;

import javax.inject.Inject;

/**
 * Undoes ConfigureSystemStatisticsTracker on logout: stops the battery usage container and
 * cancels the scheduled send.
 */
public class ShutdownSystemStatisticsTracker {

  public final BatteryUsageSystemStatisticsContainer batteryUsageContainer;
  public final MessengerAlarmManager alarmManager;
  public final SendSystemStatisticsAction sendAction;

  @Inject
  public ShutdownSystemStatisticsTracker(BatteryUsageSystemStatisticsContainer batteryUsageContainer,
      MessengerAlarmManager alarmManager, SendSystemStatisticsAction sendAction) {
    this.batteryUsageContainer = batteryUsageContainer;
    this.alarmManager = alarmManager;
    this.sendAction = sendAction;
  }

  public void shutdown() {
    // The isRunning check means stop is skipped when tracking never started or was already
    // stopped, so a repeated shutdown does not call stop again.
    if (batteryUsageContainer.isRunning()) {
      batteryUsageContainer.stop();
    }
    // This runs even when the container was not running, so the alarm is cancelled either way.
    alarmManager.cancel(sendAction);
  }
}
