/*
 * Turns a domain ConversationPreview into the row model shown in the recents list. map gathers the
 * avatar builder, title, formatted date and chat participant first, then builds the presentation
 * model from them. Only after that does it attach the avatar, row-click and long-click commands,
 * because those providers receive the finished model itself. Formatting, titles and actions come
 * from injected collaborators, so this class mainly picks fallbacks and categories.
 */
package com.elrefen.messenger.conversations.recentsv2.mapper

import com.elrefen.chat.conversation.ConversationType
import com.elrefen.chat.conversation.mapper.ConversationTitleExtractor
import com.elrefen.chat.data.domain.ConversationPreview
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.commons.mapper.MapperAdapter
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.chat.helper.ChatMessagePreviewRenderer
import com.elrefen.messenger.conversations.recentsv2.action.OpenChatActionProvider
import com.elrefen.messenger.conversations.recentsv2.action.RecentPreviewLongClickActionProvider
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationTrackingInfoProvider
import com.elrefen.messenger.shared.viewmodel.AvatarStyle
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory
import javax.inject.Inject

open class ConversationPreviewPresentationModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val avatarViewModelBuilderFactory: AvatarViewModelBuilderFactory,
    private val recentsOpenChatActionProvider: OpenChatActionProvider,
    private val recentPreviewLongClickActionProvider: RecentPreviewLongClickActionProvider,
    private val conversationPreviewDateFormatter: ConversationPreviewDateFormatter,
    private val chatMessagePreviewRenderer: ChatMessagePreviewRenderer,
    private val conversationTitleExtractor: ConversationTitleExtractor
) : MapperAdapter<ConversationPreview, ConversationPreviewPresentationModel>() {

    override fun map(conversation: ConversationPreview): ConversationPreviewPresentationModel {
        val avatarBuilder =
            avatarViewModelBuilderFactory.createForRenderInfo(conversation.avatar.renderInfo)

        // A null title from the extractor is replaced by the generic loading string when the model
        // is built.
        val title = conversationTitleExtractor.extractTitle(conversation.conversationId, conversation.title)

        // A preview with no message gets a null formatted date rather than an empty string.
        val formattedDate = conversation.message?.let {
            conversationPreviewDateFormatter.format(it.timestamp)
        }

        // The same participant feeds both the subtitle preview and the tracking info, so it is
        // read once here.
        val optionalParticipant = conversation.getChatParticipant()

        return ConversationPreviewPresentationModel(
            conversationId = conversation.conversationId,
            jid = conversation.jid,
            title = title ?: resourceProvider.getString(R.string.generic_loading),
            subtitle = chatMessagePreviewRenderer.createPreview(
                conversation.message,
                conversation.conversationId.isGroup(),
                optionalParticipant
            ),
            isMuted = conversation.isMuted,
            conversationType =
            when {
                // Branches are tested in order, so an id for which several predicates hold gets
                // the first matching type, and an id matching none becomes INDIVIDUAL.
                conversation.conversationId.isMsisdn() -> ConversationType.MSISDN
                conversation.conversationId.isAlphanumeric() -> ConversationType.ALPHANUMERIC
                conversation.conversationId.isGroup() -> ConversationType.GROUP
                conversation.conversationId.isSupportChat() -> ConversationType.SUPPORT_CHAT
                else -> ConversationType.INDIVIDUAL
            },
            avatarStyle =
            if (conversation.groupType == GroupType.CHANNEL) AvatarStyle.SQUARED
            else AvatarStyle.ROUNDED,
            unreads = conversation.unreadCount,
            avatarBuilder = avatarBuilder,
            trackingInfo = ConversationTrackingInfoProvider.createTrackingInfo(
                optionalParticipant, conversation.conversationType,
                conversation.groupType
            ),
            formattedDate = formattedDate
        ).apply {
            // These commands are var fields outside equals and hashCode, so assigning them after
            // construction does not change the model's equality.
            avatarActionCommand = recentsOpenChatActionProvider.openConversationPreview(this)
            rowClickActionCommand = recentsOpenChatActionProvider.openConversationPreviewFromRow(this)
            // Whether mute/unmute is shown follows isReadOnly, and whether mark-as-read is shown
            // follows isUserIsMember; groupType is passed on unchanged.
            rowLongClickActionCommand = recentPreviewLongClickActionProvider.createActionCommand(
                this,
                showMuteUnmuteNotificationsAction = conversation.isReadOnly,
                showMarkAsReadAction = conversation.isUserIsMember,
                groupType = conversation.groupType
            )
        }
    }
}
