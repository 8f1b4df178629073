/*
 * Gson model of conversation data: the name and avatar URL default to empty strings, and the
 * searchable tokens default to an empty list when absent.
 */
package com.elrefen.support.chat.data.api

import com.google.gson.annotations.SerializedName

data class SupportChatConversationDataDTO(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("avatarUrl")
    val avatarUrl: String = "",
    @SerializedName("searchableTokens")
    val searchableTokens: List<String> = emptyList()
)
