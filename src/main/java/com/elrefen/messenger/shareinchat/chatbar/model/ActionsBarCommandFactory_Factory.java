/*
 * Dagger factory that builds a new ActionsBarCommandFactory on each get call, taking a
 * FeedbackProvider and a ChatAnalyticsTracker from its two provider fields at that moment.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsBarCommandFactory_Factory implements Factory<ActionsBarCommandFactory> {
  public Provider<FeedbackProvider> feedbackProviderProvider;

  public Provider<ChatAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public ActionsBarCommandFactory get() {
    return new ActionsBarCommandFactory(
        feedbackProviderProvider.get(), analyticsTrackerProvider.get());
  }
}
