/*
 * Produces `ShowExitGroupDialogActionProvider` instances for the dependency container. Each
 * `get()` resolves the five `Provider` fields and passes the results to the injected constructor.
 * Because `get()` constructs a new object every time, two calls give two distinct providers.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.messenger.conversations.groupchat.profile.interactor.LeaveGroup;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowExitGroupDialogActionProvider_Factory
    implements Factory<ShowExitGroupDialogActionProvider> {
  public Provider<FeedbackProvider> feedbackProvider;
  public Provider<LeaveGroup> leaveGroup;
  public Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTracker;
  public Provider<GroupsAnalyticsTracker> groupsAnalyticsTracker;
  public Provider<ConnectionMonitor> connectionMonitor;

  @Override
  public ShowExitGroupDialogActionProvider get() {
    // The arguments follow the constructor's order: feedback, leave interactor, conversations
    // tracker, groups tracker, connection monitor. They are resolved left to right.
    return new ShowExitGroupDialogActionProvider(
        feedbackProvider.get(), leaveGroup.get(), conversationsAnalyticsTracker.get(),
            groupsAnalyticsTracker.get(), connectionMonitor.get());
  }
}
