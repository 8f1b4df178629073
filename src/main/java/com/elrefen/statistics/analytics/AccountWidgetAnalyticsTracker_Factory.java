/*
 * Creates AccountWidgetAnalyticsTracker instances, each built with the AnalyticsTracker that the
 * injected provider returns at the time of the call.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetAnalyticsTracker_Factory
        implements Factory<AccountWidgetAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Only stores the provider, so the provider is not queried at construction.
     */
    public AccountWidgetAnalyticsTracker_Factory(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public AccountWidgetAnalyticsTracker get() {
        return new AccountWidgetAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
