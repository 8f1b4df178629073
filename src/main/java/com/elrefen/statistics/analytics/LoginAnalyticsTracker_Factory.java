/*
 * Supplies a fresh LoginAnalyticsTracker on each get(), backed by the AnalyticsTracker from the
 * provider given to the constructor.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAnalyticsTracker_Factory implements Factory<LoginAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * The provider is not queried until get(), and the final field means it cannot be swapped
     * later.
     */
    public LoginAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public LoginAnalyticsTracker get() {
        return new LoginAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
