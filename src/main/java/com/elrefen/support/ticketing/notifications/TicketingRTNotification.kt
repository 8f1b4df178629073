/*
 * Closed set of real-time ticket notifications: a failed creation carries id and title, and a
 * status change carries only the id.
 */
package com.elrefen.support.ticketing.notifications

sealed class TicketingRTNotification {
  data class TicketCreationFailedNotification(val ticketId: String,
                                              val title: String): TicketingRTNotification()
  data class TicketStatusChangedNotification(val ticketId: String): TicketingRTNotification()
}
