/*
 * Each get() call yields a new LogoutDevelopmentAnalyticsTracker wrapping the AnalyticsTracker
 * from the provider passed to the constructor.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutDevelopmentAnalyticsTracker_Factory
        implements Factory<LogoutDevelopmentAnalyticsTracker> {
    /**
     * The field is final, so the provider chosen at construction serves every later get().
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public LogoutDevelopmentAnalyticsTracker_Factory(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public LogoutDevelopmentAnalyticsTracker get() {
        // The provider is consulted on each call, not cached.
        return new LogoutDevelopmentAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
