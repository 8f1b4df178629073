package com.elrefen.support.ticketing.domain

/**
 * What happened in a ticket's timeline; the user's own messages carry the user's avatar.
 */
enum class TicketEventType(val value: String) {
    CREATED("created"),
    STATUS_CHANGE("statusChange"),
    USER_MESSAGE("userMessage"),
    AGENT_MESSAGE("agentMessage"),
    UNKNOWN("unknown");

    companion object {
        fun fromString(s: String): TicketEventType = values().firstOrNull { it.value == s } ?: UNKNOWN
    }
}
