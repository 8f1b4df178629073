/*
 * Holds the ChatDataManager that ChatParticipantFunction reads to look up participants; only that
 * dependency is kept as a property.
 */
package com.elrefen.chat.conversation

import com.elrefen.chat.conversation.mapper.ConversationTitleExtractor
import com.elrefen.chat.data.ChatDataManager
import com.elrefen.chat.participants.ParticipantIdFactory

import javax.inject.Inject

class ConversationToSearchResultMapper @Inject constructor(val chatDataManager: ChatDataManager, participantIdFactory: ParticipantIdFactory, conversationTitleExtractor: ConversationTitleExtractor) {
}
