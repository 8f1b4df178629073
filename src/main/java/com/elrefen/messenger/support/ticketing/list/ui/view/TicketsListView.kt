/*
 * States that TicketsListPresenter switches between: skeleton, ticket list, empty state, error
 * state and a one-off error message.
 */
package com.elrefen.messenger.support.ticketing.list.ui.view

import com.elrefen.support.ticketing.domain.Ticket

interface TicketsListView {
    fun showSkeleton()
    fun showErrorMessage(error: String)
    fun showTickets(tickets: List<Ticket>)
    fun showErrorState()
    fun showEmptyState()
}
