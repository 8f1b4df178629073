/*
 * Serializable ticket status: a display name plus a Type parsed from the raw type string.
 */
package com.elrefen.support.ticketing.domain

import java.io.Serializable

data class TicketStatus(val name: String, val type: Type) : Serializable {

    enum class Type {
        OPEN,
        STANDBY,
        PENDING,
        CLOSED,
        UNKNOWN;

        companion object {
            /**
             * Only exact lowercase strings match, so a value such as "Open" becomes UNKNOWN.
             */
            fun fromString(s: String): Type = when (s) {
                "open" -> OPEN
                "standby" -> STANDBY
                "pending" -> PENDING
                "closed" -> CLOSED
                else -> UNKNOWN
            }
        }
    }
}
