/*
 * Combines a TimeProvider, a BatteryUsageSystemStatisticsContainer and an AnalyticsTracker into a
 * new SystemStatisticsDevelopmentAnalyticsTracker each time get() runs.
 */
package com.elrefen.statistics.analytics;

import com.elrefen.commons.statistics.BatteryUsageSystemStatisticsContainer;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemStatisticsDevelopmentAnalyticsTracker_Factory
        implements Factory<SystemStatisticsDevelopmentAnalyticsTracker> {
    /**
     * All three fields start null and must be assigned before get().
     */
    public Provider<TimeProvider> timeProviderProvider;
    public Provider<BatteryUsageSystemStatisticsContainer> batteryUsageContainerProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public SystemStatisticsDevelopmentAnalyticsTracker get() {
        // The arguments are fetched in this order: time provider, battery container, analytics
        // tracker. If one provider throws, the later ones are not called.
        return new SystemStatisticsDevelopmentAnalyticsTracker(
                timeProviderProvider.get(),
                batteryUsageContainerProvider.get(),
                analyticsTrackerProvider.get());
    }
}
