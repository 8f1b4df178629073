/*
 * Produces a fresh SupportConversationAnalyticsTracker on each get(), wrapping the
 * AnalyticsTracker from the provider given to the constructor.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportConversationAnalyticsTracker_Factory
        implements Factory<SupportConversationAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores the provider without querying it, so constructing the factory creates no tracker.
     */
    public SupportConversationAnalyticsTracker_Factory(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public SupportConversationAnalyticsTracker get() {
        // The provider is called again each time.
        return new SupportConversationAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
