/*
 * Holds the dependencies shared by clear-history commands and builds a new
 * ClearHistoryActionCommand per call, adding the conversation and origin the caller supplies.
 * Injection fills the four fields once, so every command from one provider shares the same dialog
 * provider, trackers and connection monitor.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

public class ClearHistoryActionCommandProvider {

  public final FeedbackProvider feedbackProvider;
  public final GroupsAnalyticsTracker groupsAnalyticsTracker;
  public final ChatAnalyticsTracker chatAnalyticsTracker;
  public final ConnectionMonitor connectionMonitor;

  @Inject
  public ClearHistoryActionCommandProvider(FeedbackProvider feedbackProvider,
      GroupsAnalyticsTracker groupsAnalyticsTracker,
      ChatAnalyticsTracker chatAnalyticsTracker,
      ConnectionMonitor connectionMonitor) {
    this.feedbackProvider = feedbackProvider;
    this.groupsAnalyticsTracker = groupsAnalyticsTracker;
    this.chatAnalyticsTracker = chatAnalyticsTracker;
    this.connectionMonitor = connectionMonitor;
  }

  /**
   * Passes the chat tracker before the groups tracker, matching the command's constructor rather
   * than this class's field order; the two tracker types differ, so a swap would not compile.
   */
  public ClearHistoryActionCommand createCommand(ConversationRepresentation conversationRepresentation, ClearHistoryActionCommand.Origin origin) {
    return new ClearHistoryActionCommand(feedbackProvider, conversationRepresentation, chatAnalyticsTracker, groupsAnalyticsTracker, origin, connectionMonitor);
  }
}
