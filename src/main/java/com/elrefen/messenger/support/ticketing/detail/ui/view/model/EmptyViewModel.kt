/*
 * Spacer row; the factory builds it with withLine false only at the list's end.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.model

data class EmptyViewModel(val withLine: Boolean = true) : TicketDetailRowViewModel()
