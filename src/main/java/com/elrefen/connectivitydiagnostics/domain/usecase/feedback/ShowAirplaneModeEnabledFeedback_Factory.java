/*
 * Builds ShowAirplaneModeEnabledFeedback objects on demand for Dagger's Factory interface, which
 * extends javax.inject.Provider. The constructor, or the static create(), stores one Provider per
 * dependency. Every get() call then asks each of the five providers for a value and passes the
 * values straight to the ShowAirplaneModeEnabledFeedback constructor. No dependency is resolved
 * until get() is first called.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback;

import com.elrefen.connectivitydiagnostics.actioncommand.OpenAirplaneModeSetting;
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAirplaneModeEnabledFeedback_Factory implements Factory<ShowAirplaneModeEnabledFeedback> {
  /**
   * The providers are public and final and are never reassigned. Whether repeated get() calls
   * receive the same underlying objects depends only on how each provider is scoped.
   */
  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider;

  public final Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider;

  public ShowAirplaneModeEnabledFeedback_Factory(
      Provider<FeedbackProvider> feedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider,
      Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider) {
    // Providers are kept exactly as passed, with no checks, so a null one fails only when get()
    // dereferences it.
    this.feedbackProvider = feedbackProvider;
    this.connectivityDiagnosticsTrackerProvider = connectivityDiagnosticsTrackerProvider;
    this.openAirplaneModeSettingProvider = openAirplaneModeSettingProvider;
    this.resourceProvider = resourceProvider;
    this.viewIdToDisplayFeedbackProvider = viewIdToDisplayFeedbackProvider;
  }

  @Override
  public ShowAirplaneModeEnabledFeedback get() {
    // Java evaluates arguments left to right, so the providers are asked in this order, which
    // follows the target constructor's parameter list. If one throws, the later ones are never
    // called and no feedback object is returned.
    return new ShowAirplaneModeEnabledFeedback(feedbackProvider.get(), connectivityDiagnosticsTrackerProvider.get(), openAirplaneModeSettingProvider.get(), resourceProvider.get(), viewIdToDisplayFeedbackProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. Each call returns a
   * separate factory, even when given the same providers.
   */
  public static ShowAirplaneModeEnabledFeedback_Factory create(
      Provider<FeedbackProvider> feedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider,
      Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider) {
    return new ShowAirplaneModeEnabledFeedback_Factory(feedbackProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProvider, viewIdToDisplayFeedbackProvider);
  }
}
