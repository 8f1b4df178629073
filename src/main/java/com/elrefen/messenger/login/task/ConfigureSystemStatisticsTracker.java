/*
 * Login and session-renewal task that keeps battery-usage statistics collection in line with the
 * stats session config. When the config is enabled and collection is idle, it starts the container
 * and schedules the periodic send action. When the config is disabled and collection is running,
 * it stops both. In any other case it changes nothing.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.commons.statistics.BatteryUsageSystemStatisticsContainer;
import com.elrefen.core.systemstatistics.SendSystemStatisticsAction;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.config.usecase.GetSystemStatsSessionConfig;
import com.elrefen.messenger.service.MessengerAlarmManager;

import javax.inject.Inject;

public class ConfigureSystemStatisticsTracker implements LoginTask, RenewSessionTask {

  public final BatteryUsageSystemStatisticsContainer batteryUsageContainer;
  public final MessengerAlarmManager alarmManager;
  public final SendSystemStatisticsAction sendAction;
  public final GetSystemStatsSessionConfig sessionConfigUseCase;

  @Inject
  public ConfigureSystemStatisticsTracker(BatteryUsageSystemStatisticsContainer batteryUsageContainer,
      MessengerAlarmManager alarmManager, SendSystemStatisticsAction sendAction,
      GetSystemStatsSessionConfig sessionConfigUseCase) {
    this.batteryUsageContainer = batteryUsageContainer;
    this.alarmManager = alarmManager;
    this.sendAction = sendAction;
    this.sessionConfigUseCase = sessionConfigUseCase;
  }

  @Override public void execute() {
    SystemStatsSessionConfig sessionConfig = sessionConfigUseCase.getSessionConfig();
    // Only the two mismatch cases act. Enabled-and-running and disabled-and-idle leave state as it
    // is, so repeated runs neither restart collection nor change its interval.
    if (sessionConfig.isEnabled() && !batteryUsageContainer.isRunning()) {
      batteryUsageContainer.setInterval(sessionConfig.getInterval());
      batteryUsageContainer.setDuration(sessionConfig.getDuration());
      batteryUsageContainer.start();
      sendAction.setInterval(sessionConfig.getInterval());
      // The start time is read after start(), so the first send mark falls one interval past the
      // start; for example, start 1000 with interval 600 gives 1600.
      sendAction.setLastSentTime(batteryUsageContainer.getStartTime() + sessionConfig.getInterval());
      alarmManager.schedule(sendAction);
    } else if (!sessionConfig.isEnabled() && batteryUsageContainer.isRunning()){
      batteryUsageContainer.stop();
      alarmManager.cancel(sendAction);
    }
  }

  @Override public boolean shouldExecute() {
    return true;
  }
}
