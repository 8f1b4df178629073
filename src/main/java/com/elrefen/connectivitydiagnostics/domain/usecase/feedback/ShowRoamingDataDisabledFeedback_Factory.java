/*
 * Builds ShowRoamingDataDisabledFeedback objects for Dagger's Factory interface. The constructor,
 * or the static create(), records five providers, one of them for the OpenRoamingDataSettings
 * action. Each get() call requests a value from every provider and passes them to the
 * ShowRoamingDataDisabledFeedback constructor. Resolution happens per get() call, and the factory
 * holds nothing besides the providers.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback;

import com.elrefen.connectivitydiagnostics.actioncommand.OpenRoamingDataSettings;
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowRoamingDataDisabledFeedback_Factory implements Factory<ShowRoamingDataDisabledFeedback> {
  /**
   * Public final provider fields, assigned once and reused by every get().
   */
  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;

  public final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider;

  public final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider;

  public ShowRoamingDataDisabledFeedback_Factory(
      Provider<FeedbackProvider> feedbackProvider, Provider<ResourceProvider> resourceProvider,
      Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider) {
    // Stored without validation; a null provider only fails when get() first dereferences it.
    this.feedbackProvider = feedbackProvider;
    this.resourceProvider = resourceProvider;
    this.openRoamingDataSettingsProvider = openRoamingDataSettingsProvider;
    this.viewIdToDisplayFeedbackProvider = viewIdToDisplayFeedbackProvider;
    this.connectivityDiagnosticsTrackerProvider = connectivityDiagnosticsTrackerProvider;
  }

  @Override
  public ShowRoamingDataDisabledFeedback get() {
    // Providers are asked left to right in this order: feedback, resource, roaming settings
    // action, view id, tracker. This mirrors the ShowRoamingDataDisabledFeedback parameter list.
    // An exception partway through leaves the later providers uncalled.
    return new ShowRoamingDataDisabledFeedback(feedbackProvider.get(), resourceProvider.get(), openRoamingDataSettingsProvider.get(), viewIdToDisplayFeedbackProvider.get(), connectivityDiagnosticsTrackerProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameter order; every call yields a new
   * factory.
   */
  public static ShowRoamingDataDisabledFeedback_Factory create(
      Provider<FeedbackProvider> feedbackProvider, Provider<ResourceProvider> resourceProvider,
      Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider) {
    return new ShowRoamingDataDisabledFeedback_Factory(feedbackProvider, resourceProvider, openRoamingDataSettingsProvider, viewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
  }
}
