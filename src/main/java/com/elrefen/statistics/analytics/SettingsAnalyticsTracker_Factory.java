/*
 * Creates a SettingsAnalyticsTracker on every get() call, backed by the provider's
 * AnalyticsTracker.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAnalyticsTracker_Factory implements Factory<SettingsAnalyticsTracker> {
    /**
     * Must be assigned before get(), or get() throws NullPointerException.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public SettingsAnalyticsTracker get() {
        return new SettingsAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
