/*
 * Mutable Gson model of one conversation: member jids, type, optional name, unread count, read and
 * edit timestamps, read-only, membership and mute flags, plus an optional image and last-message
 * preview.
 */
package com.elrefen.conversations.data.network

import com.google.gson.annotations.SerializedName

data class ConversationDTO(
        @SerializedName("jids") var jids: List<String>,
        @SerializedName("type") var type: ConversationTypeDTO,
        @SerializedName("name") var name: String? = null,
        @SerializedName("unreadCount") var unreadCount: Int = 0,
        @SerializedName("readTimestamp") var readTimestamp: String? = null,
        @SerializedName("lastEditionTimestamp") var lastEditionTimestamp: String? = null,
        @SerializedName("isReadOnly") var isReadOnly: Boolean = false,
        @SerializedName("userIsMember") var userIsMember: Boolean = false,
        @SerializedName("image") var image: ConversationImageDTO? = null,
        @SerializedName("preview") var preview: ConversationPreviewDTO? = null,
        @SerializedName("isMuted") var isMuted: Boolean = false
)
