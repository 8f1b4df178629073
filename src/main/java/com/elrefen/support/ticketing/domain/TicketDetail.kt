/*
 * A ticket's detail: id, title, optional code and line, and its events.
 */
package com.elrefen.support.ticketing.domain

data class TicketDetail(
    val id: String,
    val title: String,
    val code: String?,
    val line: String?,
    val events: List<TicketEvent>
)
