/*
 * Response wrapping conversations keyed by string, defaulting to an empty map.
 */
package com.elrefen.conversations.data.network

import com.google.gson.annotations.SerializedName

data class GetConversationsResponse @JvmOverloads constructor(
        @SerializedName("conversations") val conversations: Map<String, ConversationDTO> = mapOf()
)
