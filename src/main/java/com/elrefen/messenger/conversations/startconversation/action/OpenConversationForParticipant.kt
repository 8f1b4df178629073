/*
 * Keeps the activity context and the chat-action provider that
 * OpenConversationForParticipantCallback uses to open a conversation. It also builds the action
 * data for that chat from a loaded participant and a conversation id.
 */
package com.elrefen.messenger.conversations.startconversation.action

import android.content.Context
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData
import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider
import com.elrefen.messenger.participants.domain.Participant
import com.elrefen.messenger.participants.interactor.LoadParticipant
import com.elrefen.messenger.participants.mapper.ContactSearchResultToParticipantMapper
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker
import javax.inject.Inject

/**
 * OpenConversationForParticipantCallback reads context and openChatActionProvider directly from
 * this instance, so both stay public properties.
 */
open class OpenConversationForParticipant @Inject constructor(
    @ForActivity val context: Context,
    loadParticipant: LoadParticipant,
    val openChatActionProvider: OpenChatActionProvider,
    conversationsAnalyticsTracker: ConversationsAnalyticsTracker,
    contactSearchResultToParticipantMapper: ContactSearchResultToParticipantMapper,
) {

    /**
     * Only the participant's jid goes into the action data, paired with the given conversation id.
     */
    fun buildOpenChatActionData(participant: Participant, id: ConversationId): OpenChatActionData {
        return OpenChatActionData(id, participant.jid)
    }
}
