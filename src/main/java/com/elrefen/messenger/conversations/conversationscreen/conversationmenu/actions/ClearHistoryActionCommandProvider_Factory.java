/*
 * Dagger factory that resolves each of its four providers on every get() call and passes the
 * results to a new ClearHistoryActionCommandProvider. The public provider fields must all be set
 * before get() runs, since a null one throws NullPointerException.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearHistoryActionCommandProvider_Factory
    implements Factory<ClearHistoryActionCommandProvider> {
  public Provider<FeedbackProvider> feedbackProviderProvider;
  public Provider<GroupsAnalyticsTracker> groupsAnalyticsTrackerProvider;
  public Provider<ChatAnalyticsTracker> chatAnalyticsTrackerProvider;
  public Provider<ConnectionMonitor> connectionMonitorProvider;

  @Override
  public ClearHistoryActionCommandProvider get() {
    return new ClearHistoryActionCommandProvider(
        feedbackProviderProvider.get(),
        groupsAnalyticsTrackerProvider.get(),
        chatAnalyticsTrackerProvider.get(),
        connectionMonitorProvider.get());
  }
}
