/*
 * Builds ShowApnIssuesFeedback objects for Dagger's Factory interface from six injected providers.
 * Construction, either direct or through create(), only records the providers. Each get() call
 * pulls a fresh value from every provider, including the ConnectivityDiagnosticsRepository and the
 * RequestApnConfigSms action, and hands them to the ShowApnIssuesFeedback constructor. The factory
 * itself keeps no other state, so calls to get() do not depend on each other.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback;

import com.elrefen.connectivitydiagnostics.actioncommand.RequestApnConfigSms;
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback;
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowApnIssuesFeedback_Factory implements Factory<ShowApnIssuesFeedback> {
  /**
   * All six providers are public final fields, set once in the constructor and read on every
   * get().
   */
  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<RequestApnConfigSms> requestApnConfigSmsProvider;

  public final Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider;

  public final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  public final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider;

  public ShowApnIssuesFeedback_Factory(
      Provider<FeedbackProvider> feedbackProvider, Provider<ResourceProvider> resourceProvider,
      Provider<RequestApnConfigSms> requestApnConfigSmsProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider) {
    // Stored as given without validation; a null provider fails only when get() calls it.
    this.feedbackProvider = feedbackProvider;
    this.resourceProvider = resourceProvider;
    this.requestApnConfigSmsProvider = requestApnConfigSmsProvider;
    this.viewIdToDisplayFeedbackProvider = viewIdToDisplayFeedbackProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.connectivityDiagnosticsTrackerProvider = connectivityDiagnosticsTrackerProvider;
  }

  @Override
  public ShowApnIssuesFeedback get() {
    // The arguments are evaluated left to right, so the providers are asked in this order:
    // feedback, resource, APN SMS request, view id, repository, tracker. The order mirrors the
    // ShowApnIssuesFeedback constructor. An exception from any provider stops the remaining calls,
    // and no object is built.
    return new ShowApnIssuesFeedback(feedbackProvider.get(), resourceProvider.get(), requestApnConfigSmsProvider.get(), viewIdToDisplayFeedbackProvider.get(), connectivityDiagnosticsRepositoryProvider.get(), connectivityDiagnosticsTrackerProvider.get());
  }

  /**
   * Static wrapper over the constructor that takes the same six providers in the same order and
   * returns a new factory each time.
   */
  public static ShowApnIssuesFeedback_Factory create(
      Provider<FeedbackProvider> feedbackProvider, Provider<ResourceProvider> resourceProvider,
      Provider<RequestApnConfigSms> requestApnConfigSmsProvider,
      Provider<GetViewIdToDisplayFeedback> viewIdToDisplayFeedbackProvider,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider) {
    return new ShowApnIssuesFeedback_Factory(feedbackProvider, resourceProvider, requestApnConfigSmsProvider, viewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
  }
}
