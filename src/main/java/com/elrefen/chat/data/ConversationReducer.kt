/*
 * Attaches a chat participant to each conversation preview. It derives a participant id from the
 * last message's author and the conversation id, then resolves that id through ChatDataManager.
 * Previews are changed in place and returned in input order in a new list. How long each preview
 * took, and the total, are logged from the monotonic clock.
 */
package com.elrefen.chat.data

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.data.domain.ConversationPreview
import com.elrefen.chat.participants.ParticipantId
import com.elrefen.chat.participants.ParticipantIdFactory
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject

class ConversationReducer @Inject
constructor(private val chatDataManager: ChatDataManager, private val participantIdFactory: ParticipantIdFactory, private val timeProvider: TimeProvider) {

    fun fillParticipants(previews: List<ConversationPreview>): List<ConversationPreview> {
        val startFillParticipants = timeProvider.monotonicMillis
        val reducedPreview = mutableListOf<ConversationPreview>()

        previews.forEach { preview ->
            val start = timeProvider.monotonicMillis
            val conversationId = preview.conversationId
            val author = preview.message?.author
            val authorId = author?.authorId
            val authorType = author?.authorType

            // The rules are tried from top to bottom, and a BOT author wins even in a group
            // conversation. So a bot message in a group resolves the author id as an MSISDN rather
            // than as a contact id. A preview that matches no rule gets no id.
            val participantIdOptional: Optional<ParticipantId> = Optional.ofNullable(
                    when {
                        authorType == AuthorType.BOT ->
                            participantIdFactory.fromMsisdn(authorId)
                        conversationId.isIndividual() ->
                            participantIdFactory.fromContactId(conversationId.jidUsername)
                        conversationId.isHidden() ->
                            participantIdFactory.createDefault()
                        conversationId.isMsisdn() ->
                            participantIdFactory.fromRawPhoneNumber(conversationId.msisdn)
                        conversationId.isGroup() ->
                            participantIdFactory.fromContactId(authorId)
                        else ->
                            null
                    }
            )

            // findParticipant runs only when an id was built; otherwise null is passed to
            // setChatParticipant.
            preview.setChatParticipant(participantIdOptional.map { participantId ->
                chatDataManager.findParticipant(participantId)
            }.orElse(null))

            val end = timeProvider.monotonicMillis
            val time = end - start

            Logger.debug(TAG, "set participant name = ${preview.getChatParticipant().orElse(null)?.displayName} " +
                    "to conversation = ${preview.conversationId} ;; took $time ms")

            // The same preview object is added, so callers holding the input list see the
            // participant too.
            reducedPreview.add(preview)
        }

        val finishFillParticipants = timeProvider.monotonicMillis
        val totalTime = finishFillParticipants - startFillParticipants

        Logger.debug(TAG, "fill participant in previews took $totalTime ms")

        return reducedPreview
    }

    companion object {
        private const val TAG = "ConversationReducer"
    }
}
