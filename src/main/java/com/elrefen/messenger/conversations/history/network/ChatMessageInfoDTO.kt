package com.elrefen.messenger.conversations.history.network

import com.google.gson.annotations.SerializedName
import com.elrefen.messenger.richmedia.RichMediaChunk

data class ChatMessageInfoDTO(
        @SerializedName("a") val authorId: String? = null,
        @SerializedName("an") val authorName: String? = null,
        @SerializedName("as") val authorSurname: String? = null,
        @SerializedName("am") val authorMsisdn: String? = null,
        @SerializedName("b") val messageBody: String? = null,
        @SerializedName("t") val xmppTimestamp: String? = null,
        @SerializedName("s") val deliveryState: Int? = null,
        @SerializedName("at") val authorType: String? = null,
        @SerializedName("r") val richMediaBody: MutableList<RichMediaChunk>? = null,
        @SerializedName("i") val messageId: String? = null,
        @SerializedName("p") val photos: MutableList<String>? = null,
        @SerializedName("l") val isListened: Boolean = false,
        @SerializedName("re") val isReplied: Boolean = false)
