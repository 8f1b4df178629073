/*
 * Models the conversation as exactly one of four states: loading, not started, waiting for an
 * agent in a queue, or in progress.
 */
package com.elrefen.support.chat.domain

sealed class SupportChatConversationState {

    object Loading : SupportChatConversationState()

    data class NotStarted(
        val supportChatFeaturesStatus: SupportChatFeaturesStatus,
        val isInputActive: Boolean
    ) : SupportChatConversationState()

    data class WaitingForAgent(
        val estimatedWaitTime: Int,
        val waitingInQueueStartTime: Long
    ) : SupportChatConversationState()

    object InProgress : SupportChatConversationState()

}
