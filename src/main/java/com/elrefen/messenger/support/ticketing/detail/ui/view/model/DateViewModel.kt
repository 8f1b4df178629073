/*
 * Row holding a formatted day label; the factory sets withLine false only for the first date row.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.model

data class DateViewModel(
    val date: String,
    val withLine: Boolean
) : TicketDetailRowViewModel()
