/*
 * Builds a new OwnProfileAnalyticsTracker on each get(), around the AnalyticsTracker from the
 * provider given to the constructor.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnProfileAnalyticsTracker_Factory implements Factory<OwnProfileAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Only stores the provider; nothing is queried until get().
     */
    public OwnProfileAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public OwnProfileAnalyticsTracker get() {
        // Two calls yield two distinct trackers.
        return new OwnProfileAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
