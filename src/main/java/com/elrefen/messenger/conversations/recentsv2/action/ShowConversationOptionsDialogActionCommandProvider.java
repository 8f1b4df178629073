/*
 * Injectable factory for the options-dialog command of recents entries. It holds the shared
 * dependencies and, on each create call, builds a ShowConversationOptionsDialogActionCommand from
 * them plus the per-conversation arguments, then wraps it in a tracking command together with the
 * conversation type values for analytics.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.conversations.muteconversation.action.MuteConversationActionCommandProvider;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

public class ShowConversationOptionsDialogActionCommandProvider {

  public final FeedbackProvider feedbackProvider;
  public final ChatActionItemFactory chatActionitemFactory;
  public final MuteConversationActionCommandProvider muteActionCommandProvider;
  public final ShowRemoveGroupInOneStepDialogWithActionProvider removeGroupActionProvider;
  public final ConversationsAnalyticsTracker analyticsTracker;

  /**
   * The mute command provider arrives as actionCommandProvider and is stored as
   * muteActionCommandProvider.
   */
  @Inject
  public ShowConversationOptionsDialogActionCommandProvider(
      FeedbackProvider feedbackProvider,
      ChatActionItemFactory chatActionitemFactory, ConversationsAnalyticsTracker analyticsTracker,
      MuteConversationActionCommandProvider actionCommandProvider,
      ShowRemoveGroupInOneStepDialogWithActionProvider removeGroupActionProvider) {
    this.feedbackProvider = feedbackProvider;
    this.chatActionitemFactory = chatActionitemFactory;
    this.analyticsTracker = analyticsTracker;
    this.muteActionCommandProvider = actionCommandProvider;
    this.removeGroupActionProvider = removeGroupActionProvider;
  }

  public ShowConversationsOptionsDialogActionCommandWithTracking create(
      ConversationId conversationId,
      Jid jid,
      boolean enabled,
      boolean muted,
      ConversationsAnalyticsTracker.ConversationType type,
      ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue,
      boolean isOwnConversation,
      boolean isAdmin,
      GroupType groupType) {
    // The analytics tracker and the two type values go to the wrapper; every other argument goes
    // to the inner command in the same relative order. Swapping two of the adjacent booleans here
    // would silently change which menu items appear.
    return new ShowConversationsOptionsDialogActionCommandWithTracking(analyticsTracker,
        new ShowConversationOptionsDialogActionCommand(feedbackProvider, muteActionCommandProvider,
            removeGroupActionProvider, chatActionitemFactory, conversationId, jid, enabled, muted,
            isOwnConversation, isAdmin, groupType), type, conversationTypeValue);
  }
}
