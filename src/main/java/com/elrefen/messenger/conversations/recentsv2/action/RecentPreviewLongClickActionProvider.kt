/*
 * Turns a long press on a recents preview into the command that shows the conversation options
 * dialog. It reads the conversation's identity, mute state and tracking info from the presentation
 * model and passes the caller's flags through unchanged.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import com.elrefen.chat.conversation.ConversationType
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

import javax.inject.Inject

class RecentPreviewLongClickActionProvider @Inject constructor(
    private val showConversationOptionsDialogActionCommandProvider: ShowConversationOptionsDialogActionCommandProvider
) {

    fun createActionCommand(conversationPreviewPresentationModel: ConversationPreviewPresentationModel,
                            showMuteUnmuteNotificationsAction: Boolean,
                            showMarkAsReadAction: Boolean,
                            groupType: GroupType): ActionCommand {
        // The third argument is false only for support chats and true for every other conversation
        // type; groupType and the two show flags come straight from the caller, not from the
        // model.
        return showConversationOptionsDialogActionCommandProvider.create(
                conversationPreviewPresentationModel.conversationId,
                conversationPreviewPresentationModel.jid,
                conversationPreviewPresentationModel.conversationType != ConversationType.SUPPORT_CHAT,
                conversationPreviewPresentationModel.isMuted,
                conversationPreviewPresentationModel.trackingInfo.conversationType,
                conversationPreviewPresentationModel.trackingInfo.conversationTypeValue,
                showMuteUnmuteNotificationsAction,
                showMarkAsReadAction,
                groupType
        )
    }
}
