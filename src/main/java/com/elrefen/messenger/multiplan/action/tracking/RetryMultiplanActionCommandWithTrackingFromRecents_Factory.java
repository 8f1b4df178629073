/*
 * Builds the recents-screen tracking wrapper around RetryMultiplanActionCommand. It uses a
 * ConversationsAnalyticsTracker. Both the tracker and the inner retry command come from providers
 * stored by the constructor. Each get() call resolves them and constructs a new wrapper instance.
 */
package com.elrefen.messenger.multiplan.action.tracking;

import com.elrefen.messenger.multiplan.action.RetryMultiplanActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryMultiplanActionCommandWithTrackingFromRecents_Factory implements Factory<RetryMultiplanActionCommandWithTrackingFromRecents> {
  public final Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;

  /**
   * Kept as a Provider so the inner retry command and its session-renewal dependency are produced
   * only inside get().
   */
  public final Provider<RetryMultiplanActionCommand> retryMultiplanActionCommandProvider;

  public RetryMultiplanActionCommandWithTrackingFromRecents_Factory(
      Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider,
      Provider<RetryMultiplanActionCommand> retryMultiplanActionCommandProvider) {
    this.conversationsAnalyticsTrackerProvider = conversationsAnalyticsTrackerProvider;
    this.retryMultiplanActionCommandProvider = retryMultiplanActionCommandProvider;
  }

  @Override
  public RetryMultiplanActionCommandWithTrackingFromRecents get() {
    // Argument order is the conversations tracker, then the retry command.
    return new RetryMultiplanActionCommandWithTrackingFromRecents(conversationsAnalyticsTrackerProvider.get(), retryMultiplanActionCommandProvider.get());
  }
}
