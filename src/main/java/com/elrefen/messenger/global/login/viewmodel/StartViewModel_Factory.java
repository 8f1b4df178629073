/*
 * Builds a StartViewModel for dependency injection from four providers, one per constructor
 * argument, and creates a new view model on each get() call. The provider fields are public and
 * start null, so each must be assigned before get() runs or the call throws a
 * NullPointerException.
 */
package com.elrefen.messenger.global.login.viewmodel;

import com.elrefen.commons.ui.adapter.ScreenTransitionController;
import com.elrefen.messenger.global.StartScreenTrackerUtils;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.statistics.analytics.GlobalLoginAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  public Provider<LoginNavigator> loginNavigator;

  public Provider<ScreenTransitionController> screenTransitionController;

  public Provider<GlobalLoginAnalyticsTracker> analyticsTracker;

  public Provider<StartScreenTrackerUtils> trackerUtils;

  @Override
  public StartViewModel get() {
    Provider<LoginNavigator> loginNavigator = this.loginNavigator;
    Provider<ScreenTransitionController> screenTransitionController = this.screenTransitionController;
    Provider<GlobalLoginAnalyticsTracker> analyticsTracker = this.analyticsTracker;
    Provider<StartScreenTrackerUtils> trackerUtils = this.trackerUtils;

    // Argument order matches the StartViewModel constructor: navigator, transition controller,
    // analytics tracker, then tracker utilities.
    return new StartViewModel(
          loginNavigator.get(),
          screenTransitionController.get(),
          analyticsTracker.get(),
          trackerUtils.get()
        );
  }
}
