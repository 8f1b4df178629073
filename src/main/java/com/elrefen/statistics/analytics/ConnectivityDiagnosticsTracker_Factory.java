/*
 * Constructs a new ConnectivityDiagnosticsTracker on each get() call from the AnalyticsTracker
 * supplied by the constructor's provider.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityDiagnosticsTracker_Factory
        implements Factory<ConnectivityDiagnosticsTracker> {
    /**
     * Final and set once in the constructor, so every tracker this factory builds draws from the
     * same provider.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public ConnectivityDiagnosticsTracker_Factory(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override public ConnectivityDiagnosticsTracker get() {
        // The provider is asked again on each call.
        return new ConnectivityDiagnosticsTracker(analyticsTrackerProvider.get());
    }
}
