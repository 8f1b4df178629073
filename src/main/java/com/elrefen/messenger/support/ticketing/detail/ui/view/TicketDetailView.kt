/*
 * Operations the presenter calls to render loading, content, retry and error states and to close
 * the screen.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view

import com.elrefen.messenger.support.ticketing.detail.ui.view.model.TicketDetailViewModel

interface TicketDetailView {
  fun isEmpty(): Boolean
  fun showLoading()
  fun showTicket(model: TicketDetailViewModel)
  fun close()
  fun showRetry()
  fun showEventsAnimated(model: TicketDetailViewModel)
  fun showError(message: String)
}
