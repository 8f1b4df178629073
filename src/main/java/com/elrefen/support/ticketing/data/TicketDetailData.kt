/*
 * Full ticket record with its event list; TicketingStorage caches it keyed by id.
 */
package com.elrefen.support.ticketing.data

data class TicketDetailData(
    val id: String,
    val title: String,
    val code: String?,
    val line: String?,
    val events: List<TicketEventData>
)
