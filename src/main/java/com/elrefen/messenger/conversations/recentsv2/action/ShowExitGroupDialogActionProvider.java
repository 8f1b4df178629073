/*
 * Holds the shared collaborators for leaving a group and builds a fresh
 * `ShowExitGroupDialogAction` for each use. The constructor is marked for injection, so its five
 * dependencies come from the container. `create` adds only the per-use values: the conversation
 * id, the origin and the group type.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.LeaveGroup;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

public class ShowExitGroupDialogActionProvider {

  public final ConversationsAnalyticsTracker conversationsAnalyticsTracker;
  public final GroupsAnalyticsTracker groupsAnalyticsTracker;
  public final FeedbackProvider feedbackProvider;
  public final LeaveGroup leaveGroup;
  public final ConnectionMonitor connectionMonitor;

  /**
   * Keeps the five collaborators unchanged, and every action created later gets these same
   * references.
   */
  @Inject public ShowExitGroupDialogActionProvider(FeedbackProvider feedbackProvider,
                                                   LeaveGroup leaveGroup,
                                                   ConversationsAnalyticsTracker conversationsAnalyticsTracker,
                                                   GroupsAnalyticsTracker groupsAnalyticsTracker,
                                                   ConnectionMonitor connectionMonitor) {
    this.feedbackProvider = feedbackProvider;
    this.leaveGroup = leaveGroup;
    this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
    this.groupsAnalyticsTracker = groupsAnalyticsTracker;
    this.connectionMonitor = connectionMonitor;
  }

  /**
   * Each call returns a new action. The arguments are reordered to match the action's constructor,
   * with the three per-use values placed right after the feedback provider and the leave
   * interactor.
   */
  public ShowExitGroupDialogAction create(ConversationId conversationId,
                                          ShowExitGroupDialogAction.Origin origin,
                                          GroupType groupType) {
    return new ShowExitGroupDialogAction(feedbackProvider, leaveGroup,
        conversationId, origin, groupType, conversationsAnalyticsTracker, groupsAnalyticsTracker,
        connectionMonitor);
  }
}
