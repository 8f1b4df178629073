/*
 * Gson model for the conversation config response, carrying the auraId and token fields.
 */
package com.elrefen.assistant.data.api.models

import com.google.gson.annotations.SerializedName

data class AssistantConversationConfigResponse(
        @SerializedName("auraId") var auraId: String = "",
        @SerializedName("token") var token: String = ""
)
