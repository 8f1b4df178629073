/*
 * Builds a command that asks the user to confirm removing the group identified by jid, and removes
 * it only on confirmation. execute records a tap event first, then shows an alert whose two
 * buttons each record their own analytics event. Only the positive button calls deleteGroup.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import android.content.DialogInterface
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.recentsv2.domain.DeleteGroupInOneStep
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.xmpp.data.Jid

open class ShowRemoveGroupInOneStepDialogWithAction(private val feedbackProvider: FeedbackProvider,
    private val conversationsAnalyticsTracker: ConversationsAnalyticsTracker,
    private val jid: Jid,
    private val deleteGroupInOneStep: DeleteGroupInOneStep) : ActionCommand {

  override fun execute() {
    // Recorded as soon as the command runs, before the user has answered the dialog.
    conversationsAnalyticsTracker.trackDeleteConversationActionTap(
        ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP)
    feedbackProvider.alertDialog(R.string.menu_delete_chat_alert_subtitle)
        .setTitle(R.string.menu_delete_chat_alert_title)
        .setPositiveButton(R.string.context_mi_confirm_remove_group, object : DialogInterface.OnClickListener {
          override fun onClick(dialog: DialogInterface?, which: Int) {
            conversationsAnalyticsTracker.trackDeleteConversationTap(ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP)
            // Deletion is the only effect besides tracking. Closing the dialog any other way runs
            // none of this code.
            deleteGroupInOneStep.deleteGroup(jid)
          }
        })
        .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
          override fun onClick(dialog: DialogInterface?, which: Int) {
            // Cancel only records an event and makes no deletion call.
            conversationsAnalyticsTracker.trackDeleteGroupTap(ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP)
          }
        })
        .show()
  }
}
