/*
 * Returns a fresh AppRatingAnalyticsTracker on each get(), wrapping the AnalyticsTracker that the
 * provider supplies.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingAnalyticsTracker_Factory implements Factory<AppRatingAnalyticsTracker> {
    /**
     * Assigned from outside after construction; get() throws NullPointerException while it is
     * null.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public AppRatingAnalyticsTracker get() {
        return new AppRatingAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
