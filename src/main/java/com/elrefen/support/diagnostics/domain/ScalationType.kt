package com.elrefen.support.diagnostics.domain

/**
 * How an unresolved diagnostic is escalated; ONLINE (a ticket) when the workflow names none.
 */
enum class ScalationType(val value: String) {
    ONLINE("online"),
    CALL("call");

    companion object {
        fun fromValue(value: String?): ScalationType? = values().firstOrNull { it.value == value }
    }
}
