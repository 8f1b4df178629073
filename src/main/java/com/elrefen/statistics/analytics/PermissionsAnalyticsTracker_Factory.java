/*
 * Returns a new PermissionsAnalyticsTracker on each get(), constructed from the AnalyticsTracker
 * the provider supplies.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsAnalyticsTracker_Factory
        implements Factory<PermissionsAnalyticsTracker> {
    /**
     * Has to be assigned before the first get() call.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public PermissionsAnalyticsTracker get() {
        return new PermissionsAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
