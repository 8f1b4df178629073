/*
 * Creates a NovumLoginAnalyticsTracker on each get() call from the AnalyticsTracker the provider
 * returns.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NovumLoginAnalyticsTracker_Factory
        implements Factory<NovumLoginAnalyticsTracker> {
    /**
     * Set from outside; get() needs it to be non-null.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public NovumLoginAnalyticsTracker get() {
        return new NovumLoginAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
