/*
 * Runs the clear-history menu action. When connected it shows a confirmation dialog whose delete
 * button clears the conversation's history, and when offline it shows only an information dialog.
 * Right after showing either dialog it records an analytics event chosen by the origin the command
 * was created with, without waiting for the user's answer. All collaborators are passed in at
 * construction, as ClearHistoryActionCommandProvider does.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public class ClearHistoryActionCommand implements ActionCommand {

  public final FeedbackProvider feedbackProvider;
  public final ConversationRepresentation conversationRepresentation;
  public final ChatAnalyticsTracker chatAnalyticsTracker;
  public final GroupsAnalyticsTracker groupsAnalyticsTracker;
  public final Origin origin;
  public final ConnectionMonitor connectionMonitor;

  /**
   * Chooses only the analytics event, never which dialog is shown.
   */
  public enum Origin {
    CONVERSATION,
    PROFILE;
  }

  public ClearHistoryActionCommand(FeedbackProvider feedbackProvider,
      ConversationRepresentation conversationRepresentation,
      ChatAnalyticsTracker chatAnalyticsTracker,
      GroupsAnalyticsTracker groupsAnalyticsTracker,
      Origin origin,
      ConnectionMonitor connectionMonitor) {
    this.feedbackProvider = feedbackProvider;
    this.conversationRepresentation = conversationRepresentation;
    this.chatAnalyticsTracker = chatAnalyticsTracker;
    this.groupsAnalyticsTracker = groupsAnalyticsTracker;
    this.origin = origin;
    this.connectionMonitor = connectionMonitor;
  }

  @Override public void execute() {
    if (connectionMonitor.isConnected()) {
      // Made non-cancelable so the dialog ends only through its delete or cancel button; only
      // delete touches the history, and cancel does nothing.
      feedbackProvider.alertDialog(R.string.dialog_remove_history_message)
          .setTitle(R.string.dialog_remove_history_subject)
          .setCancelable(false)
          .setPositiveButton(R.string.dialog_remove_history_button_delete,
              (dialog, which) -> conversationRepresentation.deleteHistory())
          .setNegativeButton(R.string.cancel, (dialog, which) -> {
          })
          .show();
    } else {
      feedbackProvider.alertDialog(R.string.group_info_no_connection_deleting_history)
          .setPositiveButton(R.string.dialog_generic_option_ok, (dialog, which) -> {
          })
          .show();
    }

    // Reached whether or not the user confirms, and also when offline. CONVERSATION always tracks
    // the chat tap event, while PROFILE tracks only GROUP conversations, so a PROFILE one-to-one
    // chat records nothing. origin must not be null, since equals is called on it.
    if (origin.equals(Origin.CONVERSATION)) {
      chatAnalyticsTracker.trackTapDeleteHistory();
    } else if (origin.equals(Origin.PROFILE)
        && conversationRepresentation.getConversationType() == ConversationType.GROUP) {
      groupsAnalyticsTracker.trackDeleteHistory();
    }
  }
}
