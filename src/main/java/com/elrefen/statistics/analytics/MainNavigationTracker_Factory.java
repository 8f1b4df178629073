/*
 * Returns a new MainNavigationTracker on each get(), built on the provider's AnalyticsTracker.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigationTracker_Factory implements Factory<MainNavigationTracker> {
    /**
     * Stays null until assigned, and get() requires it to be set.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public MainNavigationTracker get() {
        return new MainNavigationTracker(analyticsTrackerProvider.get());
    }
}
