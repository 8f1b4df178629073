/*
 * Runs the command to leave a group chat. When the device is offline, `execute` shows only an
 * alert and leaves nothing. When online, it shows a confirm dialog, and the confirm button leaves
 * the group. Each analytics event is chosen by `Origin`. `RECENTS` events go to the conversations
 * tracker, with a conversation type derived from the id's type code and the group type.
 * `GROUP_DETAIL` events go to the groups tracker. Each instance serves one conversation and keeps
 * all its inputs in final fields.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.LeaveGroup;
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationPreviewTrackingInfo;
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationTrackingInfoProvider;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

public class ShowExitGroupDialogAction implements ActionCommand {

  /**
   * Where the dialog was opened from. It only decides which tracker and which event each step
   * reports, never whether the group is left.
   */
  public enum Origin {
    RECENTS, GROUP_DETAIL
  }

  /**
   * The collaborators and the per-use values are fixed at construction, so every callback of one
   * instance acts on the same conversation, origin and group type.
   */
  public final ConversationsAnalyticsTracker conversationsAnalyticsTracker;
  public final GroupsAnalyticsTracker groupsAnalyticsTracker;
  public final LeaveGroup leaveGroup;
  public final FeedbackProvider feedbackProvider;
  public final ConnectionMonitor connectionMonitor;
  public final ConversationId conversationId;
  public final Origin origin;
  public final GroupType groupType;

  /**
   * Stores each argument as given, with no checks. A null origin only shows up later, when
   * `execute` calls `origin.equals` on it.
   */
  public ShowExitGroupDialogAction(FeedbackProvider feedbackProvider, LeaveGroup leaveGroup,
                                   ConversationId conversationId,
                                   Origin origin, GroupType groupType,
                                   ConversationsAnalyticsTracker conversationsAnalyticsTracker,
                                   GroupsAnalyticsTracker groupsAnalyticsTracker,
                                   ConnectionMonitor connectionMonitor) {
    this.feedbackProvider = feedbackProvider;
    this.leaveGroup = leaveGroup;
    this.conversationId = conversationId;
    this.origin = origin;
    this.groupType = groupType;
    this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
    this.groupsAnalyticsTracker = groupsAnalyticsTracker;
    this.connectionMonitor = connectionMonitor;
  }

  /**
   * Origin must be non-null, since every tracking branch calls `origin.equals` on it. The enum has
   * only these two values, so one branch always matches.
   */
  @Override public void execute() {
    // When offline, no leave request is made and no leave or cancel event is tracked. The OK
    // button's callback is empty, so pressing it runs no code here.
    if (!connectionMonitor.isConnected()) {
      feedbackProvider.alertDialog(R.string.group_info_no_connection_leaving)
          .setPositiveButton(R.string.dialog_generic_option_ok, (dialogInterface, i) -> {

          })
          .show();
    } else {
      // Online path: the title, the message and both buttons are set on the same builder before
      // `show()`.
      feedbackProvider.alertDialog(R.string.exit_group_confirm_dialog_message_new)
          .setTitle(R.string.exit_group_confirm_dialog_title)
          .setPositiveButton(R.string.context_mi_confirm_close_group, (dialogInterface, i) -> {
            // The group is left before the event is tracked, so the leave request has already been
            // issued even if tracking fails afterwards.
            leaveGroup.leaveGroup(conversationId);
            if(origin.equals(Origin.RECENTS)) {
              // For `RECENTS`, the tracking info gets an empty first argument, the id's type code
              // and the group type. Only its conversation type reaches the tracker.
              final ConversationPreviewTrackingInfo conversationPreviewTrackingInfo =
                  ConversationTrackingInfoProvider.createTrackingInfo(Optional.empty(),
                      conversationId.getTypeCode(), groupType);
              conversationsAnalyticsTracker.trackLeaveGroupConfirmedTap(
                  conversationPreviewTrackingInfo.getConversationType());
            } else if(origin.equals(Origin.GROUP_DETAIL)) {
              groupsAnalyticsTracker.trackLeaveConfirmed();
            }
          })
          .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
            // Cancelling from `RECENTS` reports `trackLeaveGroupTap`, while cancelling from
            // `GROUP_DETAIL` reports `trackLeaveCancelled`.
            if(origin.equals(Origin.RECENTS)) {
              final ConversationPreviewTrackingInfo conversationPreviewTrackingInfo =
                  ConversationTrackingInfoProvider.createTrackingInfo(Optional.empty(),
                      conversationId.getTypeCode(), groupType);
              conversationsAnalyticsTracker.trackLeaveGroupTap(
                  conversationPreviewTrackingInfo.getConversationType());
            } else if(origin.equals(Origin.GROUP_DETAIL)) {
              groupsAnalyticsTracker.trackLeaveCancelled();
            }
          })
          .show();
    }

    // Tracked whenever the action runs, whether or not the dialog offers leaving
    if(origin.equals(Origin.RECENTS)) {
      // The tracking info is built the same way as in the button callbacks, but here the event is
      // reported as `trackAbandonActionTap`.
      final ConversationPreviewTrackingInfo conversationPreviewTrackingInfo =
          ConversationTrackingInfoProvider.createTrackingInfo(Optional.empty(),
              conversationId.getTypeCode(), groupType);
      conversationsAnalyticsTracker.trackAbandonActionTap(
          conversationPreviewTrackingInfo.getConversationType());
    } else if(origin.equals(Origin.GROUP_DETAIL)) {
      groupsAnalyticsTracker.trackLeaveGroup();
    }
  }
}
