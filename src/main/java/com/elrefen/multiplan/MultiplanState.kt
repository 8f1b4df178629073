/*
 * Lists multiplan states with their string values. fromString matches exactly and is
 * case-sensitive, so "Unknown" or any unlisted string throws NoSuchElementException rather than
 * returning UNKNOWN.
 */
package com.elrefen.multiplan

enum class MultiplanState(val value: String) {
    HAS_IPCOMMS_LINES_NOT_LOGGED_IN("has_ipcomms_lines_not_logged_in"),
    HAS_IPCOMMS_LINES_LOGGED_IN("has_ipcomms_lines_logged_in"),
    HAS_NO_IPCOMMS_LINES("has_no_ipcomms_lines"),
    CURRENTLY_USING_IP_COMMS_LINE("currently_using_ip_comms_line"),
    UNKNOWN("unknown");

    companion object {

        @JvmStatic
        fun fromString(value: String) = values().first { it.value == value }
    }
}
