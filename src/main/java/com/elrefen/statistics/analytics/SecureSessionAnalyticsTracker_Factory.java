/*
 * Builds a new SecureSessionAnalyticsTracker on each get() from the AnalyticsTracker the provider
 * yields.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionAnalyticsTracker_Factory
        implements Factory<SecureSessionAnalyticsTracker> {
    /**
     * No constructor fills this in, so it must be set before get().
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public SecureSessionAnalyticsTracker get() {
        return new SecureSessionAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
