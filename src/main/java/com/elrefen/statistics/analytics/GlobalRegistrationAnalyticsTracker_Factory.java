/*
 * Creates a GlobalRegistrationAnalyticsTracker on each get() call from the AnalyticsTracker the
 * provider yields.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalRegistrationAnalyticsTracker_Factory
        implements Factory<GlobalRegistrationAnalyticsTracker> {
    /**
     * No constructor sets this field, so assign it before the first get().
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public GlobalRegistrationAnalyticsTracker get() {
        return new GlobalRegistrationAnalyticsTracker(analyticsTrackerProvider.get());
    }
}
