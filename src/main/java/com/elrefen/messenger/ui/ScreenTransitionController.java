/*
 * Every entry point funnels into navigateToScreenName. LastShownScreen drops null names and
 * immediate repeats, and only then is the tracker call queued on the JobDispatcher together with
 * the activity this controller holds.
 */
package com.elrefen.messenger.ui;

import android.app.Activity;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import javax.inject.Inject;

/**
 * Reports the screen the activity now shows to analytics, off the main thread, unless it is the
 * screen reported last. The callers name the two calls differently (a Screen or a screen name).
 */
public class ScreenTransitionController {

    public final ScreenAnalyticsTracker screenAnalyticsTracker;
    public final Activity activity;
    public final LastShownScreen lastShownScreen;
    public final JobDispatcher jobDispatcher;

    @Inject
    public ScreenTransitionController(ScreenAnalyticsTracker screenAnalyticsTracker, Activity activity,
            LastShownScreen lastShownScreen, JobDispatcher jobDispatcher) {
        this.screenAnalyticsTracker = screenAnalyticsTracker;
        this.activity = activity;
        this.lastShownScreen = lastShownScreen;
        this.jobDispatcher = jobDispatcher;
    }

    public void navigateToScreenName(String screenName) {
        // update both checks and records the name before the job runs, so a repeat that arrives
        // before tracking has happened is still dropped; for example, "chats", "chats", "settings"
        // gives two reports.
        if (lastShownScreen.update(screenName)) {
            jobDispatcher.dispatch(() -> screenAnalyticsTracker.trackScreen(activity, screenName));
        }
    }

    public void navigateToScreen(Screen screen) {
        // Converts the Screen to its name, so a Screen and its name string count as the same
        // screen for the repeat check.
        navigateToScreenName(screen.getScreenName());
    }

    /**
     * setScreenName and onTrackScreelTransition call navigateToScreenName directly; trackScreen,
     * transitionTo and onScreenShown go through navigateToScreen.
     */
    public void setScreenName(String screenName) {
        navigateToScreenName(screenName);
    }

    public void onTrackScreelTransition(String screenName) {
        navigateToScreenName(screenName);
    }

    public void trackScreen(Screen screen) {
        navigateToScreen(screen);
    }

    public void transitionTo(Screen screen) {
        navigateToScreen(screen);
    }

    public void onScreenShown(Screen screen) {
        navigateToScreen(screen);
    }
}
