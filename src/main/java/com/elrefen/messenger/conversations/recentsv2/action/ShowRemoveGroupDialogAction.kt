/*
 * Asks the user to confirm removing a group. It records the delete action tap, then shows an alert
 * dialog whose confirm button closes the group through CloseGroup and whose cancel button only
 * records an event.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import android.content.DialogInterface

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.groupchat.profile.interactor.CloseGroup
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationTrackingInfoProvider
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker
import com.elrefen.ui.feedback.FeedbackProvider

open class ShowRemoveGroupDialogAction (
    private val feedbackProvider: FeedbackProvider,
    private val closeGroup: CloseGroup,
    private val conversationsAnalyticsTracker: ConversationsAnalyticsTracker,
    private val conversationId: ConversationId,
    private val groupType: GroupType?
) : ActionCommand {

    override fun execute() {
        // Tracking info is built once from the conversation's type code and the optional group
        // type, with an empty first argument, and is reused by both button listeners.
        val conversationTrackingInfo = ConversationTrackingInfoProvider.createTrackingInfo(Optional.empty(),
            conversationId.typeCode, groupType)
        conversationsAnalyticsTracker.trackDeleteConversationActionTap(conversationTrackingInfo.conversationType)
        feedbackProvider.alertDialog(R.string.menu_delete_chat_alert_subtitle)
            .setTitle(R.string.menu_delete_chat_alert_title)
            .setPositiveButton(R.string.context_mi_confirm_remove_group, DialogInterface.OnClickListener { _, _ ->
                conversationsAnalyticsTracker.trackDeleteConversationTap(conversationTrackingInfo.conversationType)
                // Closing happens only after the confirm tap; dismissing the dialog without
                // pressing a button neither closes the group nor records a further event.
                closeGroup.close(conversationId)
            })
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { _, _ ->
                conversationsAnalyticsTracker.trackDeleteGroupTap(conversationTrackingInfo.conversationType)
            })
            .show()
    }
}
