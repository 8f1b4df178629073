/*
 * History reply that maps each string key to one conversation result, with an empty map as the
 * default.
 */
package com.elrefen.messenger.conversations.history.network

import com.google.gson.annotations.SerializedName

data class GetHistoryResponse(
    @SerializedName("conversations")
    val conversations: Map<String, ConversationResultDTO> = emptyMap()
)
