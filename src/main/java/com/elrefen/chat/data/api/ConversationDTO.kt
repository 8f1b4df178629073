/*
 * Gson-mapped record of one conversation as the chat API returns it, carrying its ids, the
 * counterpart user, a summary of the latest message, a title and group flags. Every field except
 * the two ids is nullable and stays null when its key is missing.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.messenger.richmedia.RichMediaChunk

internal data class ConversationDTO(
    @SerializedName("conversationId")
    var conversationId: String,
    @SerializedName("jid")
    var jid: String,
    @SerializedName("user")
    var counterpartUser: CounterpartUserDTO? = null,
    @SerializedName("lastAuthor")
    var lastAuthor: String? = null,
    @SerializedName("lastAuthorType")
    var lastAuthorType: String? = null,
    @SerializedName("lastPreview")
    var lastPreview: String? = null,
    @SerializedName("lastTimestamp")
    var lastTimestamp: String? = null,
    @SerializedName("lastRichBody")
    var lastRichBody: List<RichMediaChunk>? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("muteTime")
    var _muteTime: Long? = null,
    @SerializedName("isReadOnly")
    var isReadOnly: Boolean? = null,
    @SerializedName("userIsMember")
    var userIsMember: Boolean? = null,
    @SerializedName("groupType")
    var groupType: GroupTypeDTO? = null
) {
    /**
     * A missing mute time reads as Long.MAX_VALUE, so callers get a non-null number while
     * _muteTime keeps the raw value.
     */
    val muteTime: Long
        get() = _muteTime ?: Long.MAX_VALUE
}
