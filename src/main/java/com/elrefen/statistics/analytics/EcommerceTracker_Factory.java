/*
 * Builds an EcommerceTracker on each get() from the provider's AnalyticsTracker.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcommerceTracker_Factory implements Factory<EcommerceTracker> {
    /**
     * Must be assigned before get(), or get() throws NullPointerException.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public EcommerceTracker get() {
        return new EcommerceTracker(analyticsTrackerProvider.get());
    }
}
