/*
 * Maps raw event type strings to chat event kinds, and falls back to UNKNOWN for any string that
 * matches none.
 */
package com.elrefen.chat.data.message

enum class ChatEventType(val rawType: String) {
    GROUP_CREATED("group_created"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun fromRawType(rawType: String): ChatEventType {
            return values().firstOrNull { it.rawType == rawType } ?: UNKNOWN
        }
    }
}
