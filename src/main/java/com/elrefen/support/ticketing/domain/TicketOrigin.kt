package com.elrefen.support.ticketing.domain

/**
 * Where a ticket was opened; values the app doesn't know are UNKNOWN.
 */
enum class TicketOrigin(val value: String) {
    APP("app"),
    WEB("web"),
    PHONE("phone"),
    UNKNOWN("unknown");

    companion object {
        fun fromString(s: String): TicketOrigin = values().firstOrNull { it.value == s } ?: UNKNOWN
    }
}
