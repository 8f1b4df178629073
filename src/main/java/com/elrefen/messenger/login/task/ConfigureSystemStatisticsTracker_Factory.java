/*
 * Dagger factory that assembles a ConfigureSystemStatisticsTracker from four providers: the
 * battery-usage container, the alarm manager, the send action and the stats session config use
 * case.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.commons.statistics.BatteryUsageSystemStatisticsContainer;
import com.elrefen.core.systemstatistics.SendSystemStatisticsAction;
import com.elrefen.messenger.config.usecase.GetSystemStatsSessionConfig;
import com.elrefen.messenger.service.MessengerAlarmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureSystemStatisticsTracker_Factory
    implements Factory<ConfigureSystemStatisticsTracker> {
  /**
   * Each provider field is read once per get() call.
   */
  public final Provider<BatteryUsageSystemStatisticsContainer> batteryUsageContainerProvider;

  public final Provider<MessengerAlarmManager> alarmManagerProvider;

  public final Provider<SendSystemStatisticsAction> sendActionProvider;

  public final Provider<GetSystemStatsSessionConfig> sessionConfigUseCaseProvider;

  public ConfigureSystemStatisticsTracker_Factory(
      Provider<BatteryUsageSystemStatisticsContainer> batteryUsageContainerProvider,
      Provider<MessengerAlarmManager> alarmManagerProvider,
      Provider<SendSystemStatisticsAction> sendActionProvider,
      Provider<GetSystemStatsSessionConfig> sessionConfigUseCaseProvider) {
    this.batteryUsageContainerProvider = batteryUsageContainerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.sendActionProvider = sendActionProvider;
    this.sessionConfigUseCaseProvider = sessionConfigUseCaseProvider;
  }

  @Override
  public ConfigureSystemStatisticsTracker get() {
    // The task checks isRunning on the container returned here. A disabled config therefore stops
    // collection only if this provider yields the same container that an earlier run started.
    return new ConfigureSystemStatisticsTracker(
        batteryUsageContainerProvider.get(),
        alarmManagerProvider.get(),
        sendActionProvider.get(),
        sessionConfigUseCaseProvider.get());
  }
}
