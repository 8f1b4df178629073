/*
 * The nine module types that a support area section can declare.
 */
package com.elrefen.support.area.data

enum class SupportAreaModuleType {
    SEARCH,
    MAIN_TOPICS,
    OPEN_TICKET,
    TICKETS,
    SUPPORT_REQUEST,
    CONTACT_AGENT,
    TOPIC_NOT_FOUND,
    DIAGNOSTICS,
    UNKNOWN
}
