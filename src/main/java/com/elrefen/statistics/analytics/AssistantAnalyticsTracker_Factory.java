/*
 * Produces one AssistantAnalyticsTracker per get(), each backed by the AnalyticsTracker returned
 * by the provider passed to the constructor.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantAnalyticsTracker_Factory implements Factory<AssistantAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Only stores the provider; it is not queried until get().
     */
    public AssistantAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public AssistantAnalyticsTracker get() {
        // Nothing is cached, so two get() calls give two distinct trackers.
        return new AssistantAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
