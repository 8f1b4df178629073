/*
 * Each get() returns a new SessionRequestDevelopmentAnalyticsTracker wrapping the AnalyticsTracker
 * from the provider passed in at construction.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRequestDevelopmentAnalyticsTracker_Factory
        implements Factory<SessionRequestDevelopmentAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * The provider is only stored here; it is first queried when get() runs.
     */
    public SessionRequestDevelopmentAnalyticsTracker_Factory(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public SessionRequestDevelopmentAnalyticsTracker get() {
        // Nothing is cached, so every call builds another tracker.
        return new SessionRequestDevelopmentAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
