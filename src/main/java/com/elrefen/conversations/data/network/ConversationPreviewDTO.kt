/*
 * Last-message preview of a conversation, mapped from short JSON keys: author, author type,
 * optional plain or rich-media body, and a raw timestamp string.
 */
package com.elrefen.conversations.data.network

import com.google.gson.annotations.SerializedName
import com.elrefen.messenger.richmedia.RichMediaChunk

data class ConversationPreviewDTO(
        @SerializedName("a") var author: String,
        @SerializedName("at") var authorType: String,
        @SerializedName("b") var body: String? = null,
        @SerializedName("r") var richBody: List<RichMediaChunk>? = null,
        @SerializedName("t") var timestamp: String
)
