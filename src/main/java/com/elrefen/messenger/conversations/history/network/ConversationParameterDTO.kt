package com.elrefen.messenger.conversations.history.network

import com.google.gson.annotations.SerializedName

data class ConversationParameterDTO(
        @field:SerializedName("conversationId") val conversationId: String,
        @field:SerializedName("timestamp") val timestamp: String?,
        @field:SerializedName("lastEditionTimestamp") val lastEditionTimestamp: String?,
        @field:SerializedName("direction") val direction: DirectionDTO?,
        @field:SerializedName("limit") val limit: Int?)
