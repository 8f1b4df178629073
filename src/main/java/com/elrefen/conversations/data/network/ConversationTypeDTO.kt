package com.elrefen.conversations.data.network

import com.google.gson.annotations.SerializedName

/**
 * Kind of conversation in the conversations API (requested types and each conversation's type).
 */
enum class ConversationTypeDTO {
    @SerializedName("individual")
    INDIVIDUAL,
    @SerializedName("group")
    GROUP,
    @SerializedName("channel")
    CHANNEL
}
