/*
 * Turns a chat event into a conversation element. It first builds the author avatar: from the
 * participant's avatar URL and id, or from the default builder when the participant is null. It
 * then asks the description generator for the text and its format arguments. Only GROUP_CREATED
 * produces a ConversationChatEventMucElement. Every other type falls back to
 * ConversationChatEventUnknownElement, which shows the caller's defaultPreview.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model

import com.elrefen.chat.data.message.ChatEventType
import com.elrefen.messenger.chat.chatevent.ChatEventDescriptionGenerator
import com.elrefen.messenger.participants.domain.Participant
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory
import javax.inject.Inject

class ConversationChatEventElementFactory @Inject constructor(
    private val chatEventDescriptionGenerator: ChatEventDescriptionGenerator,
    private val avatarViewModelBuilderFactory: AvatarViewModelBuilderFactory
) {

    fun createElement(
        chatEventType: ChatEventType,
        participant: Participant?,
        eventData: String?,
        outgoing: Boolean,
        defaultPreview: String
    ): ConversationChatEventElement {
        val authorAvatarViewModel = participant?.let {
            avatarViewModelBuilderFactory.createForUrl(
                participant.avatar.url,
                participant.id
            ).build()
        } ?: avatarViewModelBuilderFactory.createDefaultBuilder().build()
        // The description and its arguments both come from the same type and eventData pair, and
        // eventData may be null.
        val description = chatEventDescriptionGenerator.getDescription(chatEventType, eventData)
        val descriptionParams = chatEventDescriptionGenerator.getDescriptionArgs(chatEventType, eventData)

        val element = when (chatEventType) {
            ChatEventType.GROUP_CREATED ->
                ConversationChatEventMucElement(
                    authorAvatarViewModel,
                    description,
                    descriptionParams,
                    outgoing,
                    when (chatEventType) {
                        ChatEventType.GROUP_CREATED -> ConversationElement.Type.GROUP_CREATED_CHAT_EVENT
                        ChatEventType.UNKNOWN -> ConversationElement.Type.UNKNOWN_CHAT_EVENT
                    }
                )
            else -> ConversationChatEventUnknownElement(defaultPreview)
        }
        return element
    }
}
