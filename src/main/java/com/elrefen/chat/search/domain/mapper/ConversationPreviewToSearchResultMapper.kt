/*
 * Turns a conversation preview into a conversation search result. It picks a participant id from
 * the kind of conversation and looks that participant up in the chat data manager. It then derives
 * the title and subtitle with the title extractors and builds the search tokens from them. The
 * preview's unread count, avatar, message, type and group type are copied across unchanged.
 */
package com.elrefen.chat.search.domain.mapper

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.chat.conversation.mapper.ConversationTitleDetailExtractor
import com.elrefen.chat.conversation.mapper.ConversationTitleExtractor
import com.elrefen.chat.data.ChatDataManager
import com.elrefen.chat.data.domain.ConversationPreview
import com.elrefen.chat.participants.ParticipantIdFactory
import com.elrefen.chat.search.domain.ConversationSearchResult

import javax.inject.Inject

class ConversationPreviewToSearchResultMapper
@Inject
constructor(private val chatDataManager: ChatDataManager,
        private val participantIdFactory: ParticipantIdFactory,
        private val conversationTitleExtractor: ConversationTitleExtractor
) {

    fun map(conversationPreview: ConversationPreview): ConversationSearchResult {
        val conversationId = conversationPreview.conversationId
        // Participant id depends on the kind of conversation; none for other kinds
        val participantId = when {
            conversationId.isIndividual() ->
                participantIdFactory.fromContactId(conversationId.jidUsername)
            conversationId.isHidden() -> participantIdFactory.createDefault()
            conversationId.isMsisdn() ->
                participantIdFactory.fromRawPhoneNumber(conversationId.msisdn)
            else -> null
        }
        // The lookup runs inside Optional.map, so it happens only when the wrapped id is present.
        val singleParticipant = MediaSessionCompat.toOptional(participantId)
                .map { chatDataManager.findParticipant(it) }
        val title =
                conversationTitleExtractor.extractTitle(conversationId, conversationPreview.title)
        val titleDetail = ConversationTitleDetailExtractor
                .generateConversationSubtitle(conversationId, singleParticipant)

        // A null title becomes an empty-string token, and a missing subtitle adds nothing. Because
        // the tokens form a set, a subtitle equal to the title is not added twice: title Team with
        // subtitle Team gives one token, while Team with subtitle 3 members gives two.
        val searchTokens = mutableSetOf(title ?: "").apply {
            titleDetail.ifPresent { add(it ?: "") }
        }

        return ConversationSearchResult(title, searchTokens, conversationId, titleDetail,
                conversationPreview.unreadCount, conversationPreview.avatar,
                conversationPreview.message, singleParticipant,
                conversationPreview.conversationType, conversationPreview.groupType)
    }

}
