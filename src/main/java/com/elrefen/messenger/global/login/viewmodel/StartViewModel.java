/*
 * Holds the start screen's login state as observable booleans and turns user actions into screen
 * transitions, analytics events and navigation. loginRequested is the single source of state. The
 * constructor ties startEnabled and startEnabledSnapshot to its negation, onLoginClicked sets it,
 * and onBack and restoreStartState branch on it to choose between the LOGIN and START_SCREEN
 * screens. resetStartEnabledSnapshot clears the snapshot, and restoreStartState refills it from
 * startEnabled.
 */
package com.elrefen.messenger.global.login.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.adapter.ScreenTransitionController;
import com.elrefen.commons.ui.binding.BindUtils;
import com.elrefen.messenger.global.StartScreenTrackerUtils;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.statistics.analytics.GlobalLoginAnalyticsTracker;

import javax.inject.Inject;

public class StartViewModel {

    public final LoginNavigator loginNavigator;
    public final ScreenTransitionController screenTransitionController;
    public final GlobalLoginAnalyticsTracker analyticsTracker;
    public final StartScreenTrackerUtils trackerUtils;
    public final ObservableBoolean loginRequested = new ObservableBoolean(false);
    public final ObservableBoolean startEnabled = new ObservableBoolean(true);
    /**
     * No initial value is given, so it starts false, unlike startEnabled; restoreStartState later
     * copies startEnabled into it.
     */
    public final ObservableBoolean startEnabledSnapshot = new ObservableBoolean();

    @Inject
    public StartViewModel(LoginNavigator loginNavigator,
                          ScreenTransitionController screenTransitionController,
                          GlobalLoginAnalyticsTracker analyticsTracker,
                          StartScreenTrackerUtils trackerUtils) {
        this.loginNavigator = loginNavigator;
        this.screenTransitionController = screenTransitionController;
        this.analyticsTracker = analyticsTracker;
        this.trackerUtils = trackerUtils;

        BindUtils.not(loginRequested).bindTo(startEnabled);
        BindUtils.not(loginRequested).bindTo(startEnabledSnapshot);
    }

    public ObservableBoolean getStartEnabledSnapshot() {
        return startEnabledSnapshot;
    }

    public ObservableBoolean getStartEnabled() {
        return startEnabled;
    }

    public ObservableBoolean getLoginRequested() {
        return loginRequested;
    }

    /**
     * While login is showing, back clears the flag and returns to the start screen instead of
     * leaving; otherwise the navigator finishes this flow and opens the main screen.
     */
    public void onBack() {
        if (loginRequested.get()) {
            loginRequested.set(false);
            screenTransitionController.navigateToScreen(Screen.START_SCREEN);
        } else {
            loginNavigator.finishAndOpenMain();
        }
    }

    public void onLoginClicked() {
        // The tap is tracked before the flag is set and the LOGIN screen is shown.
        analyticsTracker.trackLoginLinkTapped();
        loginRequested.set(true);
        screenTransitionController.navigateToScreen(Screen.LOGIN);
    }

    public void resetStartEnabledSnapshot() {
        startEnabledSnapshot.set(false);
    }

    public void restoreStartState() {
        // Copies the current startEnabled value first, then reopens whichever screen
        // loginRequested marks as active; for example, true reopens LOGIN and false reopens
        // START_SCREEN.
        startEnabledSnapshot.set(startEnabled.get());
        if(getLoginRequested().get()) {
            screenTransitionController.navigateToScreen(Screen.LOGIN);
        } else {
            screenTransitionController.navigateToScreen(Screen.START_SCREEN);
        }
    }

    public void trackEvent(int previousScreen, int actualScreen){
        trackerUtils.trackSwipeScreen(previousScreen, actualScreen);
    }

}
