/*
 * A closed set of conversation states. Loading and InProgress carry no data, NotStarted holds the
 * feature status and the legacy ticket flag, and WaitingForAgent holds an estimated wait and a
 * queue start time.
 */
package com.elrefen.support.chat.data

sealed class SupportChatConversationStateData {
    object Loading : SupportChatConversationStateData()

    data class NotStarted(
        val supportChatStatus: SupportFeatureStatusData,
        val canOpenLegacyTicket: Boolean
    ) : SupportChatConversationStateData()

    data class WaitingForAgent(
        val estimatedWaitTime: Int,
        val waitingInQueueStartTime: Long
    ) : SupportChatConversationStateData()

    object InProgress : SupportChatConversationStateData()
}
