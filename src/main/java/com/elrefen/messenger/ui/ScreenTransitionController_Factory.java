/*
 * Dagger factory that creates a ScreenTransitionController on each get() call from an analytics
 * tracker, the current Activity, the last-shown-screen holder and a job dispatcher.
 */
package com.elrefen.messenger.ui;

import android.app.Activity;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTransitionController_Factory implements Factory<ScreenTransitionController> {
    public final Provider<Activity> activityProvider;
    public final Provider<JobDispatcher> jobDispatcherProvider;
    public final Provider<LastShownScreen> lastShownScreenProvider;
    public final Provider<ScreenAnalyticsTracker> screenAnalyticsTrackerProvider;

    /**
     * The providers are stored unresolved, so the Activity is fetched only when get() runs, and
     * each controller receives whatever Activity the provider supplies at that moment.
     */
    public ScreenTransitionController_Factory(Provider<ScreenAnalyticsTracker> screenAnalyticsTrackerProvider, Provider<Activity> activityProvider, Provider<LastShownScreen> lastShownScreenProvider, Provider<JobDispatcher> jobDispatcherProvider) {
        this.screenAnalyticsTrackerProvider = screenAnalyticsTrackerProvider;
        this.activityProvider = activityProvider;
        this.lastShownScreenProvider = lastShownScreenProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    @Override // javax.inject.Provider
    public ScreenTransitionController get() {
        // Arguments match the constructor's parameter order, which starts with the analytics
        // tracker rather than following the field declaration order.
        return new ScreenTransitionController(this.screenAnalyticsTrackerProvider.get(), this.activityProvider.get(), this.lastShownScreenProvider.get(), this.jobDispatcherProvider.get());
    }
}
