/*
 * Returns a new SupportAreaAnalyticsTracker on each get(), built from the AnalyticsTracker the
 * provider supplies.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaAnalyticsTracker_Factory
        implements Factory<SupportAreaAnalyticsTracker> {
    /**
     * Unset until assigned from outside, and get() needs it.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public SupportAreaAnalyticsTracker get() {
        return new SupportAreaAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
