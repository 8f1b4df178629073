/*
 * Builds ShowSimAbsentFeedback objects for Dagger's Factory interface from four providers stored
 * at construction. Each get() pulls one value from every provider and passes them to the
 * ShowSimAbsentFeedback constructor. There is no static create() here, so the public constructor
 * is the only way to build the factory.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback;

import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSimAbsentFeedback_Factory implements Factory<ShowSimAbsentFeedback> {
  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider;

  public final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider;

  public ShowSimAbsentFeedback_Factory(
      Provider<FeedbackProvider> feedbackProvider, Provider<ResourceProvider> resourceProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider) {
    // Providers are kept as passed; no dependency is resolved until get() runs.
    this.feedbackProvider = feedbackProvider;
    this.resourceProvider = resourceProvider;
    this.viewIdToDisplayFeedbackProvider = viewIdToDisplayFeedbackProvider;
    this.connectivityDiagnosticsTrackerProvider = connectivityDiagnosticsTrackerProvider;
  }

  @Override
  public ShowSimAbsentFeedback get() {
    // Providers are invoked left to right in the constructor's parameter order. A throwing
    // provider stops the rest, and no instance is produced.
    return new ShowSimAbsentFeedback(feedbackProvider.get(), resourceProvider.get(), viewIdToDisplayFeedbackProvider.get(), connectivityDiagnosticsTrackerProvider.get());
  }
}
