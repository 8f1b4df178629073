/*
 * Returns a new GalleryAnalyticsTracker on each get(), using the AnalyticsTracker from the
 * provider.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryAnalyticsTracker_Factory implements Factory<GalleryAnalyticsTracker> {
    /**
     * Stays null until assigned from outside, and get() depends on it.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public GalleryAnalyticsTracker get() {
        return new GalleryAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
