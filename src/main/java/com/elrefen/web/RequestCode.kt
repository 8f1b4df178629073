package com.elrefen.web

/**
 * Request codes of the activities a web section starts for a result.
 */
enum class RequestCode(val index: Int) {
    CREATE_CALENDAR_EVENT(4001)
}
