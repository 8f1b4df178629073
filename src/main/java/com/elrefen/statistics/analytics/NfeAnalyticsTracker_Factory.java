/*
 * Produces a fresh NfeAnalyticsTracker on every get(), wrapping the provider's AnalyticsTracker.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfeAnalyticsTracker_Factory implements Factory<NfeAnalyticsTracker> {
    /**
     * Assign before get(); if the provider is null, get() throws NullPointerException.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public NfeAnalyticsTracker get() {
        return new NfeAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
