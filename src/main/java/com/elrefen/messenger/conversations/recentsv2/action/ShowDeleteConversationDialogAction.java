/*
 * Action command that asks for confirmation before deleting the given conversations. execute
 * records a secondary-action tap, then shows an alert; confirming passes conversationIds to
 * CloseConversation together with a callback that shows a connection-error toast.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import android.widget.Toast;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.closeconversation.interactor.CloseConversation;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.List;

public class ShowDeleteConversationDialogAction implements ActionCommand {

  public ConversationsAnalyticsTracker analyticsTracker;
  public CloseConversation closeConversation;
  public FeedbackProvider feedbackProvider;
  public List<ConversationId> conversationIds;

  @Override
  public void execute() {
    // The tap is tracked before the dialog opens, so it is counted even when the user cancels.
    analyticsTracker.trackSecondaryActionTap();
    feedbackProvider.alertDialog(R.string.menu_delete_chat_alert_subtitle)
        .setTitle(R.string.menu_delete_chat_alert_title)
        .setPositiveButton(R.string.delete_conversation_action_label, (dialog, which) -> closeConversation.closeConversations(conversationIds, this::showConnectionError))
        .setNegativeButton(R.string.cancel, (dialog, which) -> {
        })
        .show();
  }

  /**
   * Used as the failure callback for closeConversations; shows a short toast.
   */
  public final void showConnectionError() {
    feedbackProvider.makeToast(R.string.error_connection_text_toast, Toast.LENGTH_SHORT);
  }
}
