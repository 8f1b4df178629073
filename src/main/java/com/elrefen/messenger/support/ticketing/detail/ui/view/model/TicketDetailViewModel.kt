/*
 * Screen model pairing the ticket title with its ordered list of rows.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.model

data class TicketDetailViewModel(
    val title: String,
    val events: List<TicketDetailRowViewModel>
)
