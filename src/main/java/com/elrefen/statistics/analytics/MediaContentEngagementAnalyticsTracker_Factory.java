/*
 * Constructs a MediaContentEngagementAnalyticsTracker on each get() from the AnalyticsTracker the
 * provider yields.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaContentEngagementAnalyticsTracker_Factory
        implements Factory<MediaContentEngagementAnalyticsTracker> {
    /**
     * No constructor sets this field, so callers must assign it before get().
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public MediaContentEngagementAnalyticsTracker get() {
        return new MediaContentEngagementAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
