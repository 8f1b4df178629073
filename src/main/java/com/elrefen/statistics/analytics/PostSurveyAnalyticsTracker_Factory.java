/*
 * Creates a PostSurveyAnalyticsTracker each time get() runs, using the provider's
 * AnalyticsTracker.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSurveyAnalyticsTracker_Factory
        implements Factory<PostSurveyAnalyticsTracker> {
    /**
     * Stays null until assigned, and get() dereferences it.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public PostSurveyAnalyticsTracker get() {
        return new PostSurveyAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
