/*
 * Builds a new TopMenuBarAnalyticsTracker on each get() around the AnalyticsTracker the provider
 * returns.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopMenuBarAnalyticsTracker_Factory implements Factory<TopMenuBarAnalyticsTracker> {
    /**
     * Stays null until assigned from outside, and get() dereferences it.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public TopMenuBarAnalyticsTracker get() {
        return new TopMenuBarAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
