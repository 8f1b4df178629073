/*
 * Creates ContactsAnalyticsTracker instances from an AnalyticsTracker provider, and each get()
 * call builds a fresh tracker. The static create method builds the factory the same way the
 * constructor does.
 */
package com.elrefen.statistics.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsAnalyticsTracker_Factory implements Factory<ContactsAnalyticsTracker> {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public ContactsAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public ContactsAnalyticsTracker get() {
        return new ContactsAnalyticsTracker(analyticsTrackerProvider.get());
    }

    /**
     * Equivalent to calling the constructor: it stores the provider and queries nothing.
     */
    public static ContactsAnalyticsTracker_Factory create(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ContactsAnalyticsTracker_Factory(analyticsTrackerProvider);
    }
}
