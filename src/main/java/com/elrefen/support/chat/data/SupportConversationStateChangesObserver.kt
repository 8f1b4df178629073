package com.elrefen.support.chat.data

import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject

/**
 * Carries the support conversation states the server pushes (real-time notifications) into the
 * repository, whose observers see each change.
 */
open class SupportConversationStateChangesObserver @Inject constructor(
    private val repository: SupportChatRepository,
    private val timeProvider: TimeProvider
) {

    /** An agent has taken the conversation. */
    open fun onConversationStarted() {
        repository.updateConversationState(SupportChatConversationStateData.InProgress)
    }

    /** The conversation was asked for: the user now waits for an agent (the queue status follows). */
    open fun onConversationRequested() {
        repository.onStartConversationAccepted()
    }

    /** The server's estimated wait; the time the wait began is kept while the user is already waiting. */
    open fun onQueueStatusUpdated(queueOpen: Boolean, queuePosition: Int?, waitingTime: Int?) {
        val waitingSince = (repository.getConversationState() as? SupportChatConversationStateData.WaitingForAgent)
            ?.waitingInQueueStartTime ?: timeProvider.currentTimeMillis()
        repository.updateConversationState(SupportChatConversationStateData.WaitingForAgent(waitingTime ?: 0, waitingSince))
    }

    /** No agent can take it: no conversation is kept and the chat status is asked again. */
    open fun onAgentsUnavailable() {
        repository.onStartConversationFailed()
        repository.refreshStatus()
    }

    open fun onConversationClosed() {
        repository.updateConversationState(null)
    }
}
