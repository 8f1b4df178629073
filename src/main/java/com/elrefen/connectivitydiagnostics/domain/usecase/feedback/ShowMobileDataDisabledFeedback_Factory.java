/*
 * Builds ShowMobileDataDisabledFeedback objects for Dagger's Factory interface. Five providers,
 * including one for the OpenMobileDataSetting action, are captured at construction through the
 * constructor or the static create(). Each get() call draws one value from each provider and
 * passes them to the ShowMobileDataDisabledFeedback constructor. No dependency is touched before
 * the first get().
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback;

import com.elrefen.connectivitydiagnostics.actioncommand.OpenMobileDataSetting;
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMobileDataDisabledFeedback_Factory implements Factory<ShowMobileDataDisabledFeedback> {
  /**
   * Public final provider fields, fixed once built. Whether get() reuses instances depends on each
   * provider's scope, not on this factory.
   */
  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<OpenMobileDataSetting> openMobileDataSettingProvider;

  public final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider;

  public final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider;

  public ShowMobileDataDisabledFeedback_Factory(
      Provider<FeedbackProvider> feedbackProvider, Provider<ResourceProvider> resourceProvider,
      Provider<OpenMobileDataSetting> openMobileDataSettingProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider) {
    // Assignments only, with no null checks, so a null provider fails later inside get().
    this.feedbackProvider = feedbackProvider;
    this.resourceProvider = resourceProvider;
    this.openMobileDataSettingProvider = openMobileDataSettingProvider;
    this.viewIdToDisplayFeedbackProvider = viewIdToDisplayFeedbackProvider;
    this.connectivityDiagnosticsTrackerProvider = connectivityDiagnosticsTrackerProvider;
  }

  @Override
  public ShowMobileDataDisabledFeedback get() {
    // Arguments are evaluated left to right: feedback, resource, mobile data setting action, view
    // id, tracker. This order matches the target constructor. If a provider throws, the providers
    // after it are skipped.
    return new ShowMobileDataDisabledFeedback(feedbackProvider.get(), resourceProvider.get(), openMobileDataSettingProvider.get(), viewIdToDisplayFeedbackProvider.get(), connectivityDiagnosticsTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same five providers in the same order and
   * returns a distinct factory per call.
   */
  public static ShowMobileDataDisabledFeedback_Factory create(
      Provider<FeedbackProvider> feedbackProvider, Provider<ResourceProvider> resourceProvider,
      Provider<OpenMobileDataSetting> openMobileDataSettingProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider) {
    return new ShowMobileDataDisabledFeedback_Factory(feedbackProvider, resourceProvider, openMobileDataSettingProvider, viewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
  }
}
