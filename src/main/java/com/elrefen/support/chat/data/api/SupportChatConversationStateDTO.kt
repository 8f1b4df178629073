/*
 * Gson model wrapping the conversation state string, which is empty when absent.
 */
package com.elrefen.support.chat.data.api

import com.google.gson.annotations.SerializedName

data class SupportChatConversationStateDTO(
    @SerializedName("state")
    val state: String = ""
)
