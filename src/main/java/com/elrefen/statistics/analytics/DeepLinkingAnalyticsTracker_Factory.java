/*
 * Yields a new DeepLinkingAnalyticsTracker on every get(), wrapping the AnalyticsTracker that the
 * stored provider returns.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkingAnalyticsTracker_Factory
        implements Factory<DeepLinkingAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores the provider without querying it; the tracker is resolved only when get() runs.
     */
    public DeepLinkingAnalyticsTracker_Factory(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public DeepLinkingAnalyticsTracker get() {
        return new DeepLinkingAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
