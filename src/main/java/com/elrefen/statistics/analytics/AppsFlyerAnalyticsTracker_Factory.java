/*
 * Hands out a new AppsFlyerAnalyticsTracker on each get(), built around the AnalyticsTracker from
 * the stored provider.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerAnalyticsTracker_Factory implements Factory<AppsFlyerAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * The field is final, so a factory always uses the provider it was built with.
     */
    public AppsFlyerAnalyticsTracker_Factory(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public AppsFlyerAnalyticsTracker get() {
        // Whether successive calls share one AnalyticsTracker depends on how the provider is
        // scoped.
        return new AppsFlyerAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
