/*
 * Builds a new AccountDevelopmentAnalyticsTracker on each get() call, using the AnalyticsTracker
 * from analyticsTrackerProvider.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDevelopmentAnalyticsTracker_Factory
        implements Factory<AccountDevelopmentAnalyticsTracker> {
    /**
     * No constructor sets this field, so it must be assigned before get(), which dereferences it.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public AccountDevelopmentAnalyticsTracker get() {
        return new AccountDevelopmentAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
