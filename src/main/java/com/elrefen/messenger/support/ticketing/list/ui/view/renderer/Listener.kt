package com.elrefen.messenger.support.ticketing.list.ui.view.renderer

import com.elrefen.support.ticketing.domain.Ticket

/**
 * Told by TicketRenderer when a ticket row is tapped.
 */
interface Listener {
    fun onSelected(option: Ticket)
}
