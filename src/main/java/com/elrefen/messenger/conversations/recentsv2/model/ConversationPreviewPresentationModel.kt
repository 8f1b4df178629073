/*
 * Describes one row of the recents list: identifiers, display text, avatar data, tracking info and
 * four mutable action commands that default to ActionCommand.defaultCommand. Equality and hashing
 * cover only the conversation id, title, subtitle, mute flag, unread count and date. Two models
 * that differ only in jid, type, avatar style or builder, tracking info or commands therefore
 * compare equal.
 */
package com.elrefen.messenger.conversations.recentsv2.model

import androidx.databinding.ObservableField
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.ConversationType
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationPreviewTrackingInfo
import com.elrefen.messenger.shared.viewmodel.AvatarStyle
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilder
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.xmpp.data.Jid

data class ConversationPreviewPresentationModel(
    val conversationId: ConversationId,
    val jid: Jid?,
    val title: String,
    val subtitle: ObservableField<CharSequence?>,
    val isMuted: Boolean,
    val conversationType: ConversationType,
    val avatarStyle: AvatarStyle,
    val unreads: Int,
    val avatarBuilder: AvatarViewModelBuilder,
    val trackingInfo: ConversationPreviewTrackingInfo,
    val formattedDate: String?,
    var avatarActionCommand: ActionCommand = ActionCommand.defaultCommand,
    var rowClickActionCommand: ActionCommand = ActionCommand.defaultCommand,
    var rowLongClickActionCommand: ActionCommand = ActionCommand.defaultCommand,
    var phoneClickActionCommand: ActionCommand = ActionCommand.defaultCommand
) {

    override fun equals(other: Any?): Boolean {
        return other != null &&
                other is ConversationPreviewPresentationModel &&
                conversationId == other.conversationId &&
                title == other.title &&
                subtitle == other.subtitle &&
                isMuted == other.isMuted &&
                unreads == other.unreads &&
                formattedDate == other.formattedDate
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + isMuted.hashCode()
        result = 31 * result + unreads.hashCode()
        // A null date contributes 0, consistent with equals treating two null dates as equal.
        result = 31 * result + (formattedDate?.hashCode() ?: 0)
        return result
    }
}
