/*
 * Gson-mapped page of history for one conversation: its messages, whether more exist, whether the
 * cache should be invalidated, the last edition timestamp and the direction of the page.
 */
package com.elrefen.messenger.conversations.history.network

import com.google.gson.annotations.SerializedName

data class ConversationResultDTO(
    @SerializedName("messages")
    val messages: List<ChatMessageInfoDTO>,
    @SerializedName("hasMore")
    val hasMore: Boolean,
    @SerializedName("shouldInvalidateCache")
    val shouldInvalidateCache: Boolean,
    @SerializedName("lastEditionTimestamp")
    val lastEditionTimestamp: String,
    @SerializedName("direction")
    val direction: DirectionDTO
)
