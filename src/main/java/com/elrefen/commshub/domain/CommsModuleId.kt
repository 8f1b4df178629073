/*
 * Maps stored module id strings to known module types.
 */
package com.elrefen.commshub.domain

enum class CommsModuleId(val id: String) {
    CHANNELS("featured_channels"),
    PINNED_CONVERSATIONS("pinned_conversations"),
    RECENT_CONVERSATIONS("recent_conversations"),
    UNKNOWN("unknown");

    companion object {
        fun fromId(id: String): CommsModuleId {
            // The lookup is an exact, case-sensitive match, so "featured_channels" gives CHANNELS
            // and any unmatched string gives UNKNOWN.
            return values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
