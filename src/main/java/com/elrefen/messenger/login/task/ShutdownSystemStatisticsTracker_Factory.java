/*
 * Creates ShutdownSystemStatisticsTracker instances from three stored providers: the battery
 * statistics container, the alarm manager and the statistics send action. Each get() resolves all
 * three and builds a new tracker. The factory keeps no state beyond the providers.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.commons.statistics.BatteryUsageSystemStatisticsContainer;
import com.elrefen.core.systemstatistics.SendSystemStatisticsAction;
import com.elrefen.messenger.service.MessengerAlarmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShutdownSystemStatisticsTracker_Factory implements Factory<ShutdownSystemStatisticsTracker> {
  public final Provider<BatteryUsageSystemStatisticsContainer> batteryUsageSystemStatisticsContainerProvider;
  public final Provider<MessengerAlarmManager> messengerAlarmManagerProvider;
  public final Provider<SendSystemStatisticsAction> sendSystemStatisticsActionProvider;

  public ShutdownSystemStatisticsTracker_Factory(
      Provider<BatteryUsageSystemStatisticsContainer> batteryUsageSystemStatisticsContainerProvider,
      Provider<MessengerAlarmManager> messengerAlarmManagerProvider,
      Provider<SendSystemStatisticsAction> sendSystemStatisticsActionProvider) {
    this.batteryUsageSystemStatisticsContainerProvider = batteryUsageSystemStatisticsContainerProvider;
    this.messengerAlarmManagerProvider = messengerAlarmManagerProvider;
    this.sendSystemStatisticsActionProvider = sendSystemStatisticsActionProvider;
  }

  @Override
  public ShutdownSystemStatisticsTracker get() {
    // Arguments are evaluated left to right, so the battery container is obtained first. Their
    // order must match the tracker constructor, and an exception from any provider stops
    // construction.
    return new ShutdownSystemStatisticsTracker(batteryUsageSystemStatisticsContainerProvider.get(), messengerAlarmManagerProvider.get(), sendSystemStatisticsActionProvider.get());
  }
}
