/*
 * Adds analytics to an open-conversation command: the wrapped command and tracker are handed to
 * ActionCommandWithTracking, and this class supplies the tracking step, choosing the event from
 * the conversation type and from where the tap came.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import com.elrefen.chat.conversation.ConversationType
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

internal class OpenConversationPreviewActionCommandWithTracking(
    private val isFromRow: Boolean,
    private val conversationPreviewPresentationModel: ConversationPreviewPresentationModel,
    actionCommand: ActionCommand,
    private val conversationsAnalyticsTracker: ConversationsAnalyticsTracker,
    private val supportConversationAnalyticsTracker: SupportConversationAnalyticsTracker
) : ActionCommandWithTracking<ConversationsAnalyticsTracker, ActionCommand>(conversationsAnalyticsTracker, actionCommand) {

    override fun trackExecution() {
        when {
            // Checked first, so support chats are always reported to the support tracker whether
            // the row or the avatar was tapped; for example, SUPPORT_CHAT with isFromRow true
            // records only trackOpenConversationFromRecents.
            conversationPreviewPresentationModel.conversationType == ConversationType.SUPPORT_CHAT ->
                supportConversationAnalyticsTracker.trackOpenConversationFromRecents()
            // Other conversations use the model's tracking info, and a row tap and an avatar tap
            // give different events.
            isFromRow -> conversationsAnalyticsTracker.trackRowTap(
                conversationPreviewPresentationModel.trackingInfo.conversationType,
                conversationPreviewPresentationModel.trackingInfo.conversationTypeValue)
            else -> conversationsAnalyticsTracker.trackAvatarTapRecents(
                conversationPreviewPresentationModel.trackingInfo.conversationType,
                conversationPreviewPresentationModel.trackingInfo.conversationTypeValue)
        }
    }
}
