/*
 * Builds ShowApnLiteIssuesFeedback objects for Dagger's Factory interface from four stored
 * providers. Each get() asks every provider once and passes the results to the
 * ShowApnLiteIssuesFeedback constructor. Unlike several sibling factories in this package, this
 * one has no static create(), so it is built through its public constructor.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback;

import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowApnLiteIssuesFeedback_Factory implements Factory<ShowApnLiteIssuesFeedback> {
  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider;

  public final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider;

  public ShowApnLiteIssuesFeedback_Factory(
      Provider<FeedbackProvider> feedbackProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider) {
    // Providers are stored as passed; nothing is resolved or checked until get().
    this.feedbackProvider = feedbackProvider;
    this.resourceProvider = resourceProvider;
    this.viewIdToDisplayFeedbackProvider = viewIdToDisplayFeedbackProvider;
    this.connectivityDiagnosticsTrackerProvider = connectivityDiagnosticsTrackerProvider;
  }

  @Override
  public ShowApnLiteIssuesFeedback get() {
    // Providers are called left to right in constructor-parameter order. The first one that throws
    // aborts creation, and the rest are not asked.
    return new ShowApnLiteIssuesFeedback(feedbackProvider.get(), resourceProvider.get(), viewIdToDisplayFeedbackProvider.get(), connectivityDiagnosticsTrackerProvider.get());
  }
}
