/*
 * Header row with code and line, added when either is non-empty.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.model

data class HeaderViewModel(
    val code: String?,
    val line: String?
) : TicketDetailRowViewModel()
