/*
 * Dagger factory that builds a new BatteryUsageSystemStatisticsContainer on each get call from
 * four providers. Time, storage and tracker are resolved eagerly at that moment. The job
 * dispatcher is wrapped with DoubleCheck.lazy, so it is resolved only on first use and then reused
 * by that container.
 */
package com.elrefen.commons.statistics;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryUsageSystemStatisticsContainer_Factory implements Factory<BatteryUsageSystemStatisticsContainer> {
  public final Provider<TimeProvider> timeProvider;
  public final Provider<SystemStatisticsStorage> storageProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<SystemStatisticsTracker> statisticsTrackerProvider;

  public BatteryUsageSystemStatisticsContainer_Factory(
      Provider<TimeProvider> timeProvider,
      Provider<SystemStatisticsStorage> storageProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<SystemStatisticsTracker> statisticsTrackerProvider) {
    this.timeProvider = timeProvider;
    this.storageProvider = storageProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public BatteryUsageSystemStatisticsContainer get() {
    // The lazy wrapper defers jobDispatcherProvider.get until the container first calls
    // jobDispatcher.get, which happens only when track queues a flush.
    return new BatteryUsageSystemStatisticsContainer(
        timeProvider.get(), 
        storageProvider.get(), 
        DoubleCheck.lazy(jobDispatcherProvider), 
        statisticsTrackerProvider.get());  }
}
