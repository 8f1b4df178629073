/*
 * Yields a fresh ScreenAnalyticsTracker on every get(), built from whatever AnalyticsTracker the
 * stored provider returns.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenAnalyticsTracker_Factory implements Factory<ScreenAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores the provider without querying it; the final field keeps it fixed for the factory's
     * lifetime.
     */
    public ScreenAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public ScreenAnalyticsTracker get() {
        return new ScreenAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
