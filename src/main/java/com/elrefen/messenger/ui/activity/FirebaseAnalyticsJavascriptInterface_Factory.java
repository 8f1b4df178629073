/*
 * Builds a new FirebaseAnalyticsJavascriptInterface on each get() from its two providers. The
 * provider fields are public and unassigned here, so both must be set before get() is called.
 */
package com.elrefen.messenger.ui.activity;

import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.statistics.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsJavascriptInterface_Factory implements Factory<FirebaseAnalyticsJavascriptInterface> {
  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  public Provider<ScreenTransitionController> screenTransitionControllerProvider;

  @Override
  public FirebaseAnalyticsJavascriptInterface get() {
    return new FirebaseAnalyticsJavascriptInterface(analyticsTrackerProvider.get(), screenTransitionControllerProvider.get());
  }
}
