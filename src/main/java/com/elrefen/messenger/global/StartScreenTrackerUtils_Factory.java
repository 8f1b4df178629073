/*
 * Builds StartScreenTrackerUtils from a LoginAnalyticsTracker provider for dependency injection.
 */
package com.elrefen.messenger.global;

import com.elrefen.statistics.analytics.LoginAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartScreenTrackerUtils_Factory implements Factory<StartScreenTrackerUtils> {
    /**
     * No constructor sets this field, so it must be assigned before get(). Otherwise get() throws
     * NullPointerException.
     */
    public Provider<LoginAnalyticsTracker> loginAnalyticsTrackerProvider;

    @Override
    public StartScreenTrackerUtils get() {
        return new StartScreenTrackerUtils(this.loginAnalyticsTrackerProvider.get());
    }
}
