package com.elrefen.messenger.support.ticketing.detail.ui.view.model

/**
 * A row of the ticket timeline: header, date, event or spacer. Sealed, so the renderer builder's
 * mapping from row to renderer covers every row type.
 */
sealed class TicketDetailRowViewModel
