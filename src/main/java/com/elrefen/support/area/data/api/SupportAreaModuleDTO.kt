/*
 * Sealed base of every support area module, read from JSON through
 * SupportAreaModuleDTOTypeAdapter, which keys on the type field. ModuleType pairs each wire string
 * with a constant, and UNKNOWN takes every string that has no constant of its own.
 */
package com.elrefen.support.area.data.api

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(SupportAreaModuleDTOTypeAdapter::class)
sealed class SupportAreaModuleDTO(@SerializedName("type") private val type: String) {
    enum class ModuleType(val value: String) {
        SEARCH("search"),
        MAIN_TOPICS("mainTopics"),
        OPEN_TICKET("openTicket"),
        TICKETS("tickets"),
        SUPPORT_REQUEST("supportRequest"),
        CONTACT_AGENT("contactAgent"),
        DIAGNOSTICS("diagnostics"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Exact, case-sensitive match, so "Search" lands on UNKNOWN through else; a new
             * constant needs its string added here as well as in its constructor argument.
             */
            fun fromValue(value: String) = when (value) {
                "search" -> SEARCH
                "mainTopics" -> MAIN_TOPICS
                "openTicket" -> OPEN_TICKET
                "tickets" -> TICKETS
                "supportRequest" -> SUPPORT_REQUEST
                "contactAgent" -> CONTACT_AGENT
                "diagnostics" -> DIAGNOSTICS
                else -> UNKNOWN
            }
        }
    }
}
