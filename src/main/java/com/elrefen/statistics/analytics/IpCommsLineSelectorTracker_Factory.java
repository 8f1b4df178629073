/*
 * Builds a new IpCommsLineSelectorTracker around the provider's AnalyticsTracker whenever get() is
 * called.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpCommsLineSelectorTracker_Factory
        implements Factory<IpCommsLineSelectorTracker> {
    /**
     * Must be set from outside before get() runs.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override public IpCommsLineSelectorTracker get() {
        return new IpCommsLineSelectorTracker(analyticsTrackerProvider.get());
    }
}
