/*
 * Builds ShowSlowConnectionForSimInSlot2Feedback objects for Dagger's Factory interface from four
 * providers captured in the constructor. Each get() resolves all four and passes them to the
 * target constructor. The factory has no static create(). Its parameter order differs from the
 * sibling factories here, with the resource provider first and the tracker third.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback;

import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSlowConnectionForSimInSlot2Feedback_Factory implements Factory<ShowSlowConnectionForSimInSlot2Feedback> {
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<ConnectivityDiagnosticsTracker> trackerProvider;

  public final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider;

  public ShowSlowConnectionForSimInSlot2Feedback_Factory(
      Provider<ResourceProvider> resourceProvider, Provider<FeedbackProvider> feedbackProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider) {
    // Stored as passed, with no checks; a null provider fails only inside get().
    this.resourceProvider = resourceProvider;
    this.feedbackProvider = feedbackProvider;
    this.trackerProvider = trackerProvider;
    this.viewIdToDisplayFeedbackProvider = viewIdToDisplayFeedbackProvider;
  }

  @Override
  public ShowSlowConnectionForSimInSlot2Feedback get() {
    // Arguments are evaluated left to right: resource, feedback, tracker, view id. This order
    // matches this target's constructor, not the feedback-first order used by the other factories
    // here.
    return new ShowSlowConnectionForSimInSlot2Feedback(resourceProvider.get(), feedbackProvider.get(), trackerProvider.get(), viewIdToDisplayFeedbackProvider.get());
  }
}
