/*
 * When a participant finishes loading, opens the chat for that participant and then finishes the
 * hosting activity, using two lateinit properties that must be set beforehand.
 */
package com.elrefen.messenger.conversations.startconversation.action

import android.app.Activity
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.deferred.Done
import com.elrefen.messenger.participants.domain.Participant

class OpenConversationForParticipantCallback protected constructor() :
    Done.UIContextual<Participant, Activity?>(null) {
    /**
     * This and conversationId must be assigned before onDone runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openConversationForParticipant: OpenConversationForParticipant
    lateinit var conversationId: ConversationId

    override fun onDone(loadedParticipant: Participant) {
        // The chat action runs first, and only then is the context cast to BaseActivity and
        // finished, so a context of another type throws ClassCastException after the chat has
        // opened.
        openConversationForParticipant.buildOpenChatActionData(loadedParticipant, conversationId)
            .let { data ->
                openConversationForParticipant.openChatActionProvider.getAction(openConversationForParticipant.context, data)
            }.execute()

        (openConversationForParticipant.context as BaseActivity).finish()
    }
}
