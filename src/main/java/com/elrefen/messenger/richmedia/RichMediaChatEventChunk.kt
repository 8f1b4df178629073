/*
 * Models a chat-event chunk of rich media that Gson fills from short JSON keys: a type string, a
 * default preview, the event type and optional extra details. Equality and hashing cover all four
 * fields.
 */
package com.elrefen.messenger.richmedia

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RichMediaChatEventChunk : RichMediaChunk(), Serializable {
    @JvmField
    @SerializedName("t")
    var type: String? = null

    /**
     * Lateinit: hashCode, equals and toString throw if this was never set, for example when the
     * JSON had no p key.
     */
    @SerializedName("p")
    lateinit var defaultPreview: String

    @SerializedName("et")
    lateinit var chatEventType: String

    /**
     * Nested details whose own equals and hashCode take part in this chunk's.
     */
    @SerializedName("i")
    var chatEventAdditionalInformation: ChatEventAdditionalInformation? = null

    override fun getType(): String? {
        return type
    }

    /**
     * Matches equals: the nullable fields add 0 when null, while the two lateinit strings always
     * add their hash.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + defaultPreview.hashCode()
        result = 31 * result + chatEventType.hashCode()
        result = 31 * result + (chatEventAdditionalInformation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is RichMediaChatEventChunk &&
            type == other.type &&
            defaultPreview == other.defaultPreview &&
            chatEventType == other.chatEventType &&
            chatEventAdditionalInformation == other.chatEventAdditionalInformation)
    }

    override fun toString(): String {
        return "RichMediaChatEventChunk(type=${type}, defaultPreview=${defaultPreview}, chatEventType=${chatEventType}, chatEventAdditionalInformation=${chatEventAdditionalInformation})"
    }

    companion object
}
