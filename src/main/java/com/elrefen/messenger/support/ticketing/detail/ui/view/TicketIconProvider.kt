/*
 * Maps a ticket event type to the drawable id shown for it.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view

import androidx.annotation.DrawableRes
import com.elrefen.messenger.R
import com.elrefen.support.ticketing.domain.TicketEventType
import javax.inject.Inject

/**
 * The timeline icon of each kind of ticket event.
 */
class TicketIconProvider @Inject constructor() {

    @DrawableRes
    fun provide(eventType: TicketEventType): Int = when (eventType) {
        TicketEventType.CREATED -> R.drawable.icn_ticket_event_created
        TicketEventType.STATUS_CHANGE -> R.drawable.icn_ticket_event_status_change
        // User and agent messages share one icon; the when has no else branch, so every event type
        // needs its own entry here.
        TicketEventType.USER_MESSAGE, TicketEventType.AGENT_MESSAGE -> R.drawable.icn_ticket_event_message
        TicketEventType.UNKNOWN -> R.drawable.icn_ticket_event_unknown
    }
}
